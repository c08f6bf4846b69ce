/*
 * Tests the transformation potions. On the next tick, a potion's effect is replaced by a pending
 * form in the player's effect attachment. After TRANSFORM_DURATION more ticks the form is applied,
 * and the pending form and the field_5916 effect are cleared. The second test checks that a
 * repeated dose of the pending potion keeps its timer running, while a different potion takes over
 * the pending transformation.
 */
package net.quarano.shapeShifterCurseFabric.status_effects;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.quarano.shapeShifterCurseFabric.TestGame;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.FormAbilityManager;
import net.quarano.shapeShifterCurseFabric.status_effects.attachment.EffectManager;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

class TransformativeEffectTest {
    private static class_1291 effect(String id) {
        // Looks each effect up in the registry by its ssc id, so a CSV row needs only the id path.
        return class_7923.field_41174.method_10223(new class_2960("ssc", id));
    }

    @ParameterizedTest
    @CsvSource({"to_alpha_potion, ALPHA_0", "to_beta_potion, BETA_0", "to_gamma_potion, GAMMA_0", "to_chi_potion, CHI_SP",
            "to_omega_potion, OMEGA_SP", "to_allay_potion, ALLAY_SP", "to_axolotl_potion, AXOLOTL_0", "to_bat_potion, BAT_0",
            "to_ocelot_potion, OCELOT_0", "to_familiar_fox_potion, FAMILIAR_FOX_0", "to_feral_cat_potion, FERAL_CAT_SP"})
    void eachPotionEndsInItsForm(String potion, PlayerForms form) {
        MinecraftServer server = TestGame.server();
        class_3222 player = TestGame.player(server.method_30002(), 0);
        player.method_6092(new class_1293(effect(potion), 1));

        TestGame.tick(server, 1);
        // One tick in, the potion effect is gone and the target form is only pending; the player
        // is still the original shifter.
        assertFalse(player.method_6059(effect(potion)));
        assertEquals(form, player.getAttached(EffectManager.EFFECT_ATTACHMENT).currentToForm);
        assertEquals(PlayerForms.ORIGINAL_SHIFTER, FormAbilityManager.getForm(player));
        TestGame.tick(server, EffectManager.TRANSFORM_DURATION);
        assertEquals(form, FormAbilityManager.getForm(player));
        assertFalse(player.method_6059(class_1294.field_5916));
        assertNull(player.getAttached(EffectManager.EFFECT_ATTACHMENT).currentToForm);
    }

    @Test
    void aNewPotionCancelsThePendingTransformation() {
        MinecraftServer server = TestGame.server();
        class_3222 player = TestGame.player(server.method_30002(), 0);
        player.method_6092(new class_1293(RegTStatusEffect.TO_BAT_POTION, 1));
        TestGame.tick(server, 50);
        // a second dose of the pending form does not restart it
        player.method_6092(new class_1293(RegTStatusEffect.TO_BAT_POTION, 1));
        TestGame.tick(server, 1);
        // The bat effect runs from the first tick after the dose, so after 51 ticks it has used 50
        // and TRANSFORM_DURATION - 50 remain; a timer restarted by the second dose would show
        // more.
        assertEquals(EffectManager.TRANSFORM_DURATION - 50, player.method_6112(RegTStatusEffect.TO_BAT_0_EFFECT).method_5584());

        player.method_6092(new class_1293(RegTStatusEffect.TO_ALPHA_POTION, 1));
        TestGame.tick(server, 1);
        // The alpha potion removes the pending bat effect and sets up its own, with field_5916
        // still active.
        assertFalse(player.method_6059(RegTStatusEffect.TO_BAT_0_EFFECT));
        assertTrue(player.method_6059(RegTStatusEffect.TO_ALPHA_0_EFFECT));
        assertTrue(player.method_6059(class_1294.field_5916));
        TestGame.tick(server, EffectManager.TRANSFORM_DURATION);
        assertEquals(PlayerForms.ALPHA_0, FormAbilityManager.getForm(player));
    }

}
