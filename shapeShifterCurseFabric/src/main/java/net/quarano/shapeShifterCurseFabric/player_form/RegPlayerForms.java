/*
 * When the class loads, builds one PlayerFormBase per PlayerForms constant, so each form has a
 * single shared instance that other code compares by identity.
 */
package net.quarano.shapeShifterCurseFabric.player_form;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_2960;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;

/**
 * One PlayerFormBase per PlayerForms, with the id ssc:<lower-case name>.
 */
public class RegPlayerForms {
    private static final Map<PlayerForms, PlayerFormBase> FORMS = new EnumMap<>(PlayerForms.class);

    static {
        for (PlayerForms form : PlayerForms.values()) {
            // BAT_0, for example, becomes ssc:bat_0; Locale.ROOT keeps the lower-casing the same
            // whatever the system locale is.
            FORMS.put(form, new PlayerFormBase(new class_2960(ShapeShifterCurseFabric.MOD_ID, form.name().toLowerCase(Locale.ROOT))));
        }
    }

    /**
     * Declared after the static block, so the map is already filled when this lookup runs;
     * declared above the block, it would read null.
     */
    public static final PlayerFormBase ORIGINAL_SHIFTER = getPlayerForm(PlayerForms.ORIGINAL_SHIFTER);

    public static PlayerFormBase getPlayerForm(PlayerForms form) {
        return FORMS.get(form);
    }
}
