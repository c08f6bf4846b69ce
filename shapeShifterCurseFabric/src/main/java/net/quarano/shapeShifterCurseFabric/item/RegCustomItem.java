/*
 * Registers the untreated moondust item as ssc:untreated_moondust with default item settings when
 * the class loads.
 */
package net.quarano.shapeShifterCurseFabric.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;

public class RegCustomItem {
    public static final class_1792 UNTREATED_MOONDUST = class_2378.method_10230(class_7923.field_41178,
            new class_2960(ShapeShifterCurseFabric.MOD_ID, "untreated_moondust"), new class_1792(new class_1792.class_1793()));

    /**
     * Has no body; calling it loads the class, which runs the registration above.
     */
    public static void initialize() {
    }
}
