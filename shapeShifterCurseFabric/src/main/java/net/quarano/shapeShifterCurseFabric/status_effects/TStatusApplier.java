package net.quarano.shapeShifterCurseFabric.status_effects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.axolotl.TransformativeAxolotlEntity;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.bat.TransformativeBatEntity;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.ocelot.TransformativeOcelotEntity;

public class TStatusApplier {
    // The potion effects act on their first tick and then remove themselves.
    private static final int POTION_DURATION = 20;

    /**
     * Gives the player the potion effect of the transformative mob that reached it.
     */
    public static void applyStatusFromTMob(class_1308 mob, class_1657 player) {
        class_1291 status;
        if (mob instanceof TransformativeBatEntity) {
            status = RegTStatusEffect.TO_BAT_POTION;
        } else if (mob instanceof TransformativeAxolotlEntity) {
            status = RegTStatusEffect.TO_AXOLOTL_POTION;
        } else if (mob instanceof TransformativeOcelotEntity) {
            status = RegTStatusEffect.TO_OCELOT_POTION;
        } else {
            return;
        }
        player.method_6092(new class_1293(status, POTION_DURATION));
    }
}
