/*
 * Gives client players the two IPlayerEntityMixins methods the fur renderer calls: which furs to
 * draw and whether the player is invisible.
 */
package net.quarano.shapeShifterCurseFabric.mixin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import net.minecraft.class_742;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.RegPlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.player_form_render.IPlayerEntityMixins;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginalFurClient;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin implements IPlayerEntityMixins {
    /**
     * The furs of the player's origins: the ORIGINAL_SHIFTER form's origin stays while the current
     * form's is added.
     */
    @Override
    public List<OriginalFurClient.OriginFur> originalFur$getCurrentFurs() {
        PlayerFormBase current = RegPlayerFormComponent.PLAYER_FORM.get(this).getCurrentForm();
        List<OriginalFurClient.OriginFur> furs = new ArrayList<>();
        // The LinkedHashSet drops the duplicate when the current form is ORIGINAL_SHIFTER itself,
        // so that fur is not drawn twice, and it keeps the base fur first. In BAT_0, for example,
        // the list is the ssc:original_shifter fur and then the ssc:bat_0 fur, each one only if
        // its data file exists.
        for (PlayerFormBase form : new LinkedHashSet<>(List.of(RegPlayerForms.ORIGINAL_SHIFTER, current))) {
            OriginalFurClient.OriginFur fur = OriginalFurClient.getFur(form.FormID);
            // getFur returns null for a form with no fur file, and such forms are skipped instead
            // of being added as null.
            if (fur != null) {
                furs.add(fur);
            }
        }
        return furs;
    }

    @Override
    public boolean originalFur$isPlayerInvisible() {
        // The cast goes through Object because the mixin class is not a subtype of the target
        // class at compile time.
        return ((class_742) (Object) this).method_5767();
    }
}
