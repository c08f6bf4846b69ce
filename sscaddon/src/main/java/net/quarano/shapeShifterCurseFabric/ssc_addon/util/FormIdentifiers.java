/*
 * Holds the id ssc_addon:anubis_wolf_sp, which names the Anubis wolf form.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon.util;

import net.minecraft.class_2960;
import net.quarano.shapeShifterCurseFabric.ssc_addon.SscAddon;

public final class FormIdentifiers {
    public static final class_2960 ANUBIS_WOLF_SP = new class_2960(SscAddon.MOD_ID, "anubis_wolf_sp");

    private FormIdentifiers() {
    }
}
