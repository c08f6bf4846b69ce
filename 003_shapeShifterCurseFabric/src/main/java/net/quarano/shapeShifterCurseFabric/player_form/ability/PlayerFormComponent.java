package net.quarano.shapeShifterCurseFabric.player_form.ability;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;

/**
 * The form a player is in; every player starts in ORIGINAL_SHIFTER.
 */
public class PlayerFormComponent implements Component {
    private PlayerFormBase currentForm = RegPlayerForms.ORIGINAL_SHIFTER;

    public PlayerFormBase getCurrentForm() {
        return currentForm;
    }

    public void setCurrentForm(PlayerFormBase form) {
        this.currentForm = form;
    }
}
