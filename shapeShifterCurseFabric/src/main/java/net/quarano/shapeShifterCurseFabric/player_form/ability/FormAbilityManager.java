/*
 * Maps the PlayerFormBase stored on a player back to its PlayerForms constant.
 */
package net.quarano.shapeShifterCurseFabric.player_form.ability;

import net.minecraft.class_1657;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;

public class FormAbilityManager {
    /**
     * The player's form as a PlayerForms; null for a form that has none.
     */
    public static PlayerForms getForm(class_1657 player) {
        PlayerFormBase current = RegPlayerFormComponent.PLAYER_FORM.get(player).getCurrentForm();
        // Compares by reference, which finds a match because RegPlayerForms hands out one instance
        // per form. A PlayerFormBase built elsewhere with an equal id would still give null.
        for (PlayerForms form : PlayerForms.values()) {
            if (RegPlayerForms.getPlayerForm(form) == current) {
                return form;
            }
        }
        return null;
    }
}
