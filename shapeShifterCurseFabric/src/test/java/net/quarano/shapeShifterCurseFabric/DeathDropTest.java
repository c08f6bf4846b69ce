/*
 * Kills mobs in bulk and counts the matching item entities that appear, so drop chances can be
 * checked as rates over many deaths. drops spawns each mob and hits it for 100 with a source built
 * either from a player made by TestGame or without one, as byPlayer says. It then returns the
 * difference between two world-wide counts made by count. assertAbout turns a share into an
 * expected count with a fixed tolerance. The moondust test sets the world time and ticks once
 * before each batch of kills.
 */
package net.quarano.shapeShifterCurseFabric;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Predicate;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.quarano.shapeShifterCurseFabric.item.RegCustomItem;
import net.quarano.shapeShifterCurseFabric.item.RegCustomPotions;
import org.junit.jupiter.api.Test;

class DeathDropTest {
    private static final int KILLS = 1000;

    /** Kills KILLS mobs of the type and counts the item entities the test accepts. */
    private static int drops(MinecraftServer server, class_1299<? extends class_1308> type, boolean byPlayer, Predicate<class_1542> wanted) {
        class_3218 world = server.method_30002();
        class_1297 killer = TestGame.player(world, 0);
        // Counting before and after means item entities left by earlier batches on the same server
        // are not counted again.
        int before = count(world, wanted);
        for (int i = 0; i < KILLS; i++) {
            class_1308 mob = type.method_5883(world);
            world.method_8649(mob);
            class_1282 source = byPlayer ? mob.method_48923().method_48802((net.minecraft.class_1657) killer) : mob.method_48923().method_48830();
            // The drops this leaves lying in the world are what count later finds.
            mob.method_5643(source, 100);
        }
        return count(world, wanted) - before;
    }

    private static int count(class_3218 world, Predicate<class_1542> wanted) {
        // Only item entities the predicate accepts are counted; the stream's long count is
        // narrowed to int.
        return (int) world.method_27909().stream().filter(e -> e instanceof class_1542 item && wanted.test(item)).count();
    }

    private static boolean foxPotion(class_1542 item) {
        // Both the item and its potion must match, so other potion bottles are not counted.
        return item.method_6983().method_7909() == class_1802.field_8436 && class_1844.method_8063(item.method_6983()) == RegCustomPotions.FAMILIAR_FOX_FORM_POTION;
    }

    private static boolean moondust(class_1542 item) {
        return item.method_6983().method_7909() == RegCustomItem.UNTREATED_MOONDUST;
    }

    private static void assertAbout(double share, int count) {
        // With KILLS 1000 the allowed gap is 60, so share 0.35 accepts counts strictly between 290
        // and 410.
        assertTrue(Math.abs(count - share * KILLS) < 0.06 * KILLS, count + " of " + KILLS);
    }

    @Test
    void witchesAndEvokersKilledByAPlayerDropTheFoxPotion() {
        MinecraftServer server = TestGame.server();
        TestGame.tick(server, 1);
        assertAbout(0.35, drops(server, class_1299.field_6145, true, DeathDropTest::foxPotion));
        assertAbout(0.35, drops(server, class_1299.field_6090, true, DeathDropTest::foxPotion));
        // Negative cases require exactly zero: a witch not killed by a player, and a mob type that
        // must not drop the potion even when a player kills it.
        assertEquals(0, drops(server, class_1299.field_6145, false, DeathDropTest::foxPotion));
        assertEquals(0, drops(server, class_1299.field_6081, true, DeathDropTest::foxPotion));
    }

    @Test
    void mobsKilledByAPlayerOnACursedMoonNightDropMoondust() {
        MinecraftServer server = TestGame.server();
        // day 8 is a full moon again; 18000 is midnight
        server.method_30002().method_29199(8 * 24000L + 18000L);
        // The tick comes before the kills so they run with the new time in effect.
        TestGame.tick(server, 1);
        assertAbout(0.45, drops(server, class_1299.field_6081, true, DeathDropTest::moondust));
        assertEquals(0, drops(server, class_1299.field_6081, false, DeathDropTest::moondust));

        // the same hour of another moon, and the full-moon day
        server.method_30002().method_29199(24000L + 18000L);
        TestGame.tick(server, 1);
        assertEquals(0, drops(server, class_1299.field_6081, true, DeathDropTest::moondust));
        // 6000 is on day 0, whose moon matches day 8, so only the hour differs from the case that
        // drops moondust.
        server.method_30002().method_29199(6000L);
        TestGame.tick(server, 1);
        assertEquals(0, drops(server, class_1299.field_6081, true, DeathDropTest::moondust));
    }
}
