/*
 * Exposes the player model's private final slim flag through ModelRootAccessor, so fur code can
 * ask which arm width the model uses.
 */
package net.quarano.shapeShifterCurseFabric.mixin;

import net.minecraft.class_591;
import net.quarano.shapeShifterCurseFabric.player_form_render.ModelRootAccessor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_591.class)
public abstract class PlayerEntityModelMixin implements ModelRootAccessor {
    @Shadow
    @Final
    private boolean field_3480;

    @Override
    public boolean originalFur$isSlim() {
        return field_3480;
    }
}
