package net.quarano.shapeShifterCurseFabric.player_form.transform;

import net.minecraft.class_1657;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.RegPlayerFormComponent;

public class TransformManager {
    /**
     * Puts the player in toForm at once. No caller shows what the flag means, so it changes nothing.
     */
    public static void handleDirectTransform(class_1657 player, PlayerForms toForm, boolean flag) {
        RegPlayerFormComponent.PLAYER_FORM.get(player).setCurrentForm(RegPlayerForms.getPlayerForm(toForm));
    }
}
