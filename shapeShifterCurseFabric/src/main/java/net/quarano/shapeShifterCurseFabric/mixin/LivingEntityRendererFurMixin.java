/*
 * Hooks the living entity renderer so that, for players, each fur from IPlayerEntityMixins is
 * drawn in the same pass, with the same matrices, buffers and light as the body model. The
 * injection point sits just after the model's render call, so the furs layer over the already
 * drawn body.
 */
package net.quarano.shapeShifterCurseFabric.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_922;
import net.quarano.shapeShifterCurseFabric.player_form_render.IPlayerEntityMixins;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginalFurClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LivingEntityRendererFurMixin {
    /**
     * Right after the player model is drawn, each of the player's current furs is drawn on it.
     */
    @Inject(at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/render/entity/model/EntityModel;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;IIFFFF)V",
            shift = At.Shift.AFTER),
            method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V")
    private void ssc$renderFurs(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Other living entities pass through untouched. The cast to IPlayerEntityMixins relies on
        // AbstractClientPlayerEntityMixin being applied to the same player class.
        if (entity instanceof class_742 player) {
            for (OriginalFurClient.OriginFur fur : ((IPlayerEntityMixins) player).originalFur$getCurrentFurs()) {
                // getFur caches one OriginFur per origin, and every player with that origin shares
                // it, so the player has to be set right before each render. Whichever player was
                // set last is the one that gets drawn.
                fur.setPlayer(player);
                fur.render(matrices, fur.animatable, vertexConsumers, null, null, light);
            }
        }
    }
}
