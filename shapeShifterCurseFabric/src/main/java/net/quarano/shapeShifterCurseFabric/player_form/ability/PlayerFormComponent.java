/*
 * Holds one player's current form and stores it in NBT as the form's id string under the key
 * "form".
 */
package net.quarano.shapeShifterCurseFabric.player_form.ability;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.minecraft.class_2487;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;

/**
 * The form a player is in; every player starts in ORIGINAL_SHIFTER, and the form is saved by its id.
 */
public class PlayerFormComponent implements Component {
    private PlayerFormBase currentForm = RegPlayerForms.ORIGINAL_SHIFTER;

    public PlayerFormBase getCurrentForm() {
        return currentForm;
    }

    public void setCurrentForm(PlayerFormBase form) {
        this.currentForm = form;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Scans every form for the one whose id string equals the saved value. When no form
        // matches, currentForm keeps whatever value it had before.
        for (PlayerForms form : PlayerForms.values()) {
            if (RegPlayerForms.getPlayerForm(form).FormID.toString().equals(tag.method_10558("form"))) {
                this.currentForm = RegPlayerForms.getPlayerForm(form);
            }
        }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        // In BAT_0, for example, this writes form = "ssc:bat_0", and readFromNbt maps that string
        // back to the same shared instance.
        tag.method_10582("form", currentForm.FormID.toString());
    }
}
