package net.quarano.shapeShifterCurseFabric.data;

import net.minecraft.class_2398;
import net.minecraft.class_2400;

public class StaticParams {
    // Shown around the transformative mobs on the client.
    public static final class_2400 CUSTOM_MOB_DEFAULT_PARTICLE = class_2398.field_11249;
}
