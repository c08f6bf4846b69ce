package net.quarano.shapeShifterCurseFabric.player_form;

import net.minecraft.class_2960;

/**
 * A form as the player component holds it. Its origin, and so its fur, shares its id.
 */
public class PlayerFormBase {
    public final class_2960 FormID;

    public PlayerFormBase(class_2960 formID) {
        this.FormID = formID;
    }
}
