/*
 * Tests the three transformative mobs, each listed by mobs with its transform effect and target
 * form. The bite test puts a mob two blocks from a new player and ticks the server step by step.
 * The mob targets the player and bites for 0.5 health, which adds the transform effect and a
 * second effect. It bites again only after a 100-tick cooldown, and once the form is reached,
 * further ticks change neither health nor form. Other tests cover targeting without biting, spawn
 * checks that read the configured chances, client-side particles, breeding and right clicks.
 */
package net.quarano.shapeShifterCurseFabric.form_giving_custom_entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Stream;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.TestGame;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.FormAbilityManager;
import net.quarano.shapeShifterCurseFabric.status_effects.RegTStatusEffect;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class TransformativeMobTest {
    static Stream<Arguments> mobs() {
        // Each row holds the mob type, the effect and the expected form; the effect travels as
        // Object and is cast where it is used.
        return Stream.of(
                Arguments.of(RegTransformativeEntity.TRANSFORMATIVE_BAT, RegTStatusEffect.TO_BAT_0_EFFECT, PlayerForms.BAT_0),
                Arguments.of(RegTransformativeEntity.TRANSFORMATIVE_AXOLOTL, RegTStatusEffect.TO_AXOLOTL_0_EFFECT, PlayerForms.AXOLOTL_0),
                Arguments.of(RegTransformativeEntity.TRANSFORMATIVE_OCELOT, RegTStatusEffect.TO_OCELOT_0_EFFECT, PlayerForms.OCELOT_0));
    }

    @ParameterizedTest
    @MethodSource("mobs")
    void biteTransformsAnOriginalShifter(class_1299<? extends class_1308> type, Object effect, PlayerForms form) {
        MinecraftServer server = TestGame.server();
        class_3222 player = TestGame.player(server.method_30002(), 0);
        class_1308 mob = type.method_5883(server.method_30002());
        mob.method_5814(2, 0, 0);
        server.method_30002().method_8649(mob);

        TestGame.tick(server, 1);
        assertSame(player, mob.method_5968());
        // The player starts at 20 health, as the out-of-range test shows, so the first bite took
        // 0.5.
        assertEquals(19.5F, player.method_6032());
        TestGame.tick(server, 1);
        // The effects are checked one tick after the bite.
        assertTrue(player.method_6059((net.minecraft.class_1291) effect));
        assertTrue(player.method_6059(class_1294.field_5916));
        // the cooldown holds the next bite back for 100 ticks
        TestGame.tick(server, 98);
        assertEquals(19.5F, player.method_6032());
        // After 1 + 1 + 98 = 100 ticks there is still no second bite; the 101st tick brings it,
        // 100 ticks after the first.
        TestGame.tick(server, 1);
        assertEquals(19.0F, player.method_6032());

        // By tick 251 the transformation has finished and both effects are gone.
        TestGame.tick(server, 150);
        assertEquals(form, FormAbilityManager.getForm(player));
        assertFalse(player.method_6059((net.minecraft.class_1291) effect));
        assertFalse(player.method_6059(class_1294.field_5916));
        // shifted now: bites neither hurt nor transform any more
        float health = player.method_6032();
        // 300 ticks cover several 100-tick cooldowns, so any further bite would have shown up.
        TestGame.tick(server, 300);
        assertEquals(health, player.method_6032());
        assertEquals(form, FormAbilityManager.getForm(player));
    }

    @Test
    void aPlayerOutOfRangeIsTargetedButNotBitten() {
        MinecraftServer server = TestGame.server();
        class_3222 player = TestGame.player(server.method_30002(), 3.1);
        class_1308 ocelot = RegTransformativeEntity.TRANSFORMATIVE_OCELOT.method_5883(server.method_30002());
        server.method_30002().method_8649(ocelot);

        TestGame.tick(server, 5);
        assertSame(player, ocelot.method_5968());
        // Full health after five ticks shows that no bite landed even though the player is
        // targeted.
        assertEquals(20.0F, player.method_6032());
    }

    @Test
    void spawnRulesReadTheConfiguredChance() {
        MinecraftServer server = TestGame.server();
        var config = ShapeShifterCurseFabric.commonConfig;
        // The current chances are saved so the finally block can restore them for other tests
        // sharing commonConfig.
        float bat = config.transformativeBatSpawnChance();
        float axolotl = config.transformativeAxolotlSpawnChance();
        float ocelot = config.transformativeOcelotSpawnChance();
        try {
            for (float chance : new float[] {0F, 1F}) {
                config.transformativeBatSpawnChance(chance);
                config.transformativeAxolotlSpawnChance(chance);
                config.transformativeOcelotSpawnChance(chance);
                // With chance 0 every mob must fail the spawn check at y 10, and with chance 1
                // every mob must pass it.
                mobs().forEach(mob -> assertEquals(chance == 1F, canSpawn((class_1299<?>) mob.get()[0], server, 10)));
            }
            // the bat never spawns at or above the sea level, whatever the chance
            assertFalse(canSpawn(RegTransformativeEntity.TRANSFORMATIVE_BAT, server, 63));
        } finally {
            config.transformativeBatSpawnChance(bat);
            config.transformativeAxolotlSpawnChance(axolotl);
            config.transformativeOcelotSpawnChance(ocelot);
        }
    }

    private static boolean canSpawn(class_1299<?> type, MinecraftServer server, int y) {
        // Runs the spawn-rule check at (0, y, 0) with a new random source and the spawn reason
        // field_16459.
        return class_1317.method_20638(type, server.method_30002(), class_3730.field_16459, new class_2338(0, y, 0), class_5819.method_43047());
    }

    @Test
    void clientCopiesShowParticles() {
        TestGame.server();
        // A client world, so the particle comes from the client-side copy of the mob.
        class_638 world = new class_638();
        class_1308 axolotl = RegTransformativeEntity.TRANSFORMATIVE_AXOLOTL.method_5883(world);
        world.method_8649(axolotl);
        world.method_8441(() -> true);
        // One client tick must give exactly one particle, of type field_11249.
        assertEquals(java.util.List.of(class_2398.field_11249), world.particles);
    }

    @Test
    void ocelotsBreedPlainOcelotsAndAxolotlsIgnoreRightClicks() {
        MinecraftServer server = TestGame.server();
        class_3222 player = TestGame.player(server.method_30002(), 0);
        var ocelot = RegTransformativeEntity.TRANSFORMATIVE_OCELOT.method_5883(server.method_30002());
        // assertSame on getClass demands exactly class_3701, not a subclass.
        assertSame(class_3701.class, ocelot.method_5613(server.method_30002(), ocelot).getClass());
        var axolotl = RegTransformativeEntity.TRANSFORMATIVE_AXOLOTL.method_5883(server.method_30002());
        assertEquals(class_1269.field_5811, axolotl.method_5688(player, class_1268.field_5808));
    }
}
