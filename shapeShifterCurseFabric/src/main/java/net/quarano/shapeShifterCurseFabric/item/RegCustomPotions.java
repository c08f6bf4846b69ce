/*
 * Registers ssc:familiar_fox_form_potion, which carries RegTStatusEffect.TO_FAMILIAR_FOX_POTION
 * with a duration of 1. Reading that field loads RegTStatusEffect first, so the effect is
 * registered before the potion wraps it.
 */
package net.quarano.shapeShifterCurseFabric.item;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.status_effects.RegTStatusEffect;

public class RegCustomPotions {
    public static final class_1842 FAMILIAR_FOX_FORM_POTION = class_2378.method_10230(class_7923.field_41179,
            new class_2960(ShapeShifterCurseFabric.MOD_ID, "familiar_fox_form_potion"),
            new class_1842(new class_1293(RegTStatusEffect.TO_FAMILIAR_FOX_POTION, 1)));

    /**
     * Has no body; the call only loads the class so the potion above is registered.
     */
    public static void initialize() {
    }
}
