/*
 * Captures what the logger prints to standard error while an action runs, then checks the damage
 * and skill log lines. log swaps System.err for a buffer and restores it in finally, so a failing
 * action cannot leave the stream redirected. The damage test expects a line for damage applied on
 * the server, and none from a witch after it has taken 100 damage or from a witch in a client
 * world. The skill test expects one line for each use that gets past the 20-tick cooldown, and
 * none for a power held by a witch.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon;

import static org.junit.jupiter.api.Assertions.*;

import io.github.apace100.apoli.power.ActiveCooldownPower;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.util.HudRender;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.quarano.shapeShifterCurseFabric.TestGame;
import org.junit.jupiter.api.Test;

class SscAddonLogTest {
    /** What slf4j-simple printed while the action ran. */
    static String log(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The autoflush flag makes the wrapped stream pass each write to the buffer straight away.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void appliedServerDamageIsLogged() {
        class_3218 world = TestGame.server().method_30002();
        class_3222 player = TestGame.player(world, 0);
        class_1640 witch = class_1299.field_6145.method_5883(world);
        world.method_8649(witch);

        String log = log(() -> witch.method_5643(witch.method_48923().method_48802(player), 2));
        // A 2-damage hit on a witch at 20 health must log dmg=2.00 and hp=18.00/20.00.
        assertTrue(log.contains("[Damage] source=player attacker=Steve(" + player.method_5845() + ") target=entity.minecraft.witch("
                + witch.method_5845() + ") dmg=2.00 hp=18.00/20.00"), log);
        witch.method_5643(witch.method_48923().method_48830(), 100);
        // Once the witch has taken 100 damage, a further hit logs nothing.
        assertEquals("", log(() -> witch.method_5643(witch.method_48923().method_48830(), 2)));
        class_1640 clientWitch = class_1299.field_6145.method_5883(new class_638());
        // A witch made in a client world logs nothing when hurt.
        assertEquals("", log(() -> clientWitch.method_5643(clientWitch.method_48923().method_48830(), 2)));
    }

    @Test
    void aServerPlayersReadySkillIsLoggedOncePerUse() {
        MinecraftServer server = TestGame.server();
        class_3222 player = TestGame.player(server.method_30002(), 0);
        PowerType<ActiveCooldownPower> type = new PowerType<>(new class_2960("ssc_addon", "test_skill"));
        ActiveCooldownPower power = new ActiveCooldownPower(type, player, 20, new HudRender(), entity -> {});

        String used = "[Skill] Steve(" + player.method_5845() + ") used: ssc_addon:test_skill";
        assertTrue(log(power::onUse).contains(used));
        // A second use inside the 20-tick cooldown does not run, so nothing is logged; after 20
        // ticks the power logs again.
        assertEquals("", log(power::onUse));
        TestGame.tick(server, 20);
        assertTrue(log(power::onUse).contains(used));

        class_1309 witch = class_1299.field_6145.method_5883(server.method_30002());
        // A power held by a witch rather than a player logs nothing.
        assertEquals("", log(new ActiveCooldownPower(type, witch, 20, new HudRender(), entity -> {})::onUse));
    }
}
