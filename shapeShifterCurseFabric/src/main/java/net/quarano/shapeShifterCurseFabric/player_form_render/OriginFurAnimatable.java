package net.quarano.shapeShifterCurseFabric.player_form_render;

import net.minecraft.class_1657;

public class OriginFurAnimatable {
    // The player the fur is rendered on.
    public class_1657 player;
}
