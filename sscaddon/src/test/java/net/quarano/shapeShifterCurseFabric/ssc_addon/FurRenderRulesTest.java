/*
 * Checks which fur bones the client draws by rendering into a recording buffer and searching the
 * lines it writes. Each test starts from a new client player made by TestGame. The tests cover a
 * form's furs replacing the original shifter fur and referring to the player, TRUE_INVISIBILITY
 * hiding every bone, and the Anubis wolf's turf bone depending on the perspective setting. They
 * also cover overlays drawn by the player renderer outside the world render, in another layer
 * inside it, and nothing drawn for the player once method_5648(true) is applied.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.quarano.shapeShifterCurseFabric.TestGame;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.RegPlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.player_form.transform.TransformManager;
import net.quarano.shapeShifterCurseFabric.player_form_render.IPlayerEntityMixins;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginFurModel;
import net.quarano.shapeShifterCurseFabric.ssc_addon.util.FormIdentifiers;
import org.junit.jupiter.api.Test;

class FurRenderRulesTest {
    private static final class_310 CLIENT = class_310.method_1551();

    /** What the world renderer drew. */
    private static List<String> render() {
        class_4597.class_4598 buffers = new class_4597.class_4598();
        CLIENT.field_1769.method_22710(new class_4587(), 0.0F, buffers);
        return buffers.drawn;
    }

    private static boolean drew(List<String> drawn, String what) {
        // A substring match, so a fragment of any drawn line is enough.
        return drawn.stream().anyMatch(line -> line.contains(what));
    }

    @Test
    void furBonesFollowTheFormAndTheEffects() {
        class_746 player = TestGame.clientPlayer();
        TransformManager.handleDirectTransform(player, PlayerForms.BAT_0, false);
        List<String> drawn = render();
        // With the addon loaded, the original shifter bones are no longer drawn after the
        // transform.
        assertFalse(drew(drawn, "original_shifter.png) bone"));
        assertTrue(drew(drawn, "bat_0.png) bone ears"));
        // Each current fur's model must refer to this player.
        for (var fur : ((IPlayerEntityMixins) player).originalFur$getCurrentFurs()) {
            assertSame(player, ((OriginFurModel) fur.getGeoModel()).player);
        }

        player.method_6092(new class_1293(SscAddon.TRUE_INVISIBILITY, 100));
        // Once the effect is on, no drawn line contains a bone at all.
        assertFalse(drew(render(), " bone "));
    }

    @Test
    void firstPersonHidesTheAnubisWolfTurf() {
        class_746 player = TestGame.clientPlayer();
        // Sets the form straight on the player's form component, without going through
        // TransformManager.
        RegPlayerFormComponent.PLAYER_FORM.get(player).setCurrentForm(new PlayerFormBase(FormIdentifiers.ANUBIS_WOLF_SP));
        CLIENT.field_1690.method_31043(class_5498.field_26665);
        assertTrue(drew(render(), "anubis_wolf_sp.png) bone turf"));
        CLIENT.field_1690.method_31043(class_5498.field_26664);
        // Under field_26664 the turf goes but the head stays; switching back to field_26665 brings
        // the turf back, so the hiding follows the current setting.
        List<String> drawn = render();
        assertFalse(drew(drawn, "bone turf"));
        assertTrue(drew(drawn, "anubis_wolf_sp.png) bone head"));
        CLIENT.field_1690.method_31043(class_5498.field_26665);
        assertTrue(drew(render(), "bone turf"));
    }

    @Test
    void eachFurDrawsItsOverlaysOverThePlayerModel() {
        class_746 player = TestGame.clientPlayer();
        TransformManager.handleDirectTransform(player, PlayerForms.BAT_0, false);
        // outside the world render, with "iris" loaded, the overlay keeps the plain cutout layer
        class_1007 renderer = new class_1007(false);
        List<class_630> parts = List.of(renderer.method_4038().field_3398, renderer.method_4038().field_3483, renderer.method_4038().field_3479);
        // The flag is set on three parts beforehand, so the last check can see that rendering
        // cleared it on each.
        parts.forEach(part -> part.field_38456 = true);
        class_4597.class_4598 buffers = new class_4597.class_4598();
        renderer.method_4054(player, 0.0F, 0.0F, new class_4587(), buffers, 15728880);
        assertTrue(buffers.drawn.contains("entity_cutout(ssc:textures/fur/original_shifter_overlay.png) body 1.0"));
        assertTrue(buffers.drawn.contains("entity_cutout(ssc:textures/fur/bat_0_overlay.png) body 1.0"));
        // Besides the two overlays, the bat fur adds an emissive layer on the body.
        assertTrue(buffers.drawn.contains("entity_translucent_emissive(ssc:textures/fur/bat_0_emissive.png) body 1.0"));
        parts.forEach(part -> assertFalse(part.field_38456));

        // Inside the world render the same overlay is drawn in the no-cull z-offset layer instead
        // of the plain cutout one.
        assertTrue(render().contains("entity_cutout_no_cull_z_offset(ssc:textures/fur/bat_0_overlay.png) body 1.0"));
        player.method_5648(true);
        // After method_5648(true), the world render draws nothing at all, not even the player
        // model.
        assertEquals(List.of(), render());
    }
}
