/*
 * Tests the config-ssc.json5 file in the Fabric config directory. The first test checks that a
 * missing file is created with defaults. The second checks that a written file is read by load,
 * and that a setter both changes the bat spawn rule and saves the file. That test edits the shared
 * commonConfig, so its finally block deletes the file and reloads the config, putting defaults
 * back for the tests that follow.
 */
package net.quarano.shapeShifterCurseFabric.data;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.TestGame;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.RegTransformativeEntity;
import org.junit.jupiter.api.Test;

class ConfigSSCTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("config-ssc.json5");

    @Test
    void aMissingFileIsWrittenWithTheDefaults() throws Exception {
        Files.deleteIfExists(file);
        ConfigSSC config = ConfigSSC.createAndLoad();
        assertTrue(Files.exists(file));
        assertEquals(0.2F, config.transformativeBatSpawnChance());
        // A second createAndLoad reads the file just written, so the default must survive the save
        // and reload.
        assertEquals(0.2F, ConfigSSC.createAndLoad().transformativeBatSpawnChance());
        assertFalse(config.keepOriginalSkin());
    }

    @Test
    void theFileAndTheSettersDecideTheSpawnRule() throws Exception {
        var world = TestGame.server().method_30002();
        ConfigSSC config = ShapeShifterCurseFabric.commonConfig;
        try {
            // The keys are unquoted, which JSON5 allows, and load must still read both of them.
            Files.writeString(file, "{ keepOriginalSkin: true, transformativeBatSpawnChance: 0 }");
            config.load();
            assertTrue(config.keepOriginalSkin());
            // With chance 0 the spawn check at y 10 must fail.
            assertFalse(class_1317.method_20638(RegTransformativeEntity.TRANSFORMATIVE_BAT, world, class_3730.field_16459, new class_2338(0, 10, 0), class_5819.method_43047()));

            config.transformativeBatSpawnChance(1F);
            assertTrue(class_1317.method_20638(RegTransformativeEntity.TRANSFORMATIVE_BAT, world, class_3730.field_16459, new class_2338(0, 10, 0), class_5819.method_43047()));
            // the setter saved the file
            assertEquals(1F, ConfigSSC.createAndLoad().transformativeBatSpawnChance());
        } finally {
            Files.deleteIfExists(file);
            config.load();
        }
    }
}
