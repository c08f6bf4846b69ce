/*
 * Registers one status effect, TRUE_INVISIBILITY, in the effect registry under
 * ssc_addon:true_invisibility when the mod initializes.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class SscAddon implements ModInitializer {
    public static final String MOD_ID = "ssc_addon";
    // A player with this effect shows no fur at all.
    public static final class_1291 TRUE_INVISIBILITY = new class_1291(class_4081.field_18271, 0xC8C8FF) {
    };

    @Override
    public void onInitialize() {
        // The effect can be looked up by id only after this call has run.
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "true_invisibility"), TRUE_INVISIBILITY);
    }
}
