/*
 * Renders the client world through the world renderer into a recording buffer and compares the
 * drawn lines, in order, with expected ones. Each drawing starts with the player model's twelve
 * parts in the default skin, followed by each fur bone. A new client player shows the original
 * shifter's head and tail. After a direct transform to BAT_0, the bat's ears and wings come after
 * them, the bat fur's animatable holds the player, and the in-world rendering flag is false again.
 */
package net.quarano.shapeShifterCurseFabric.player_form_render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import net.quarano.shapeShifterCurseFabric.TestGame;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.transform.TransformManager;
import org.junit.jupiter.api.Test;

class FurRenderTest {
    /**
     * The trailing space lets a part name be appended directly.
     */
    private static final String SKIN = "entity_cutout(minecraft:textures/entity/player/wide/steve.png) ";

    private static List<String> render() {
        class_4597.class_4598 buffers = new class_4597.class_4598();
        class_310.method_1551().field_1769.method_22710(new class_4587(), 0.0F, buffers);
        return buffers.drawn;
    }

    private static List<String> expected(String... furs) {
        List<String> drawn = new ArrayList<>();
        for (String part : List.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg", "hat",
                "left_pants", "right_pants", "left_sleeve", "right_sleeve", "jacket")) {
            // Each expected line is the render layer with its texture, then the part name, then
            // 1.0.
            drawn.add(SKIN + part + " 1.0");
        }
        for (String fur : furs) {
            drawn.add(fur);
        }
        return drawn;
    }

    @Test
    void theWorldRendererDrawsThePlayerThenEachOfItsFurs() {
        class_746 player = TestGame.clientPlayer();
        String original = "entity_translucent(ssc:textures/fur/original_shifter.png) bone ";
        // assertEquals on lists checks the drawing order as well as the content.
        assertEquals(expected(original + "head 1.0", original + "tail 1.0"), render());

        TransformManager.handleDirectTransform(player, PlayerForms.BAT_0, false);
        String bat = "entity_translucent(ssc:textures/fur/bat_0.png) bone ";
        assertEquals(expected(original + "head 1.0", original + "tail 1.0", bat + "ears 1.0", bat + "wings 1.0"), render());
        assertSame(player, OriginalFurClient.getFur(new class_2960("ssc", "bat_0")).animatable.player);
        assertFalse(OriginalFurClient.isRenderingInWorld);
    }
}
