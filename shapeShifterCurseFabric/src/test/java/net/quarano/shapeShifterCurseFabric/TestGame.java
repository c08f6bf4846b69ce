package net.quarano.shapeShifterCurseFabric;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.MixinAgent;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host's part in tests: the mods start once per test JVM through their entrypoints (the
 * mixin agent is on surefire's command line), then servers and players are made as the game makes them.
 */
public final class TestGame {
    static {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static MinecraftServer server() {
        assertEquals(List.of(), MixinAgent.FAILURES);
        return new MinecraftServer();
    }

    public static class_3222 player(class_3218 world, double x) {
        class_3222 player = new class_3222(world, new GameProfile(UUID.randomUUID(), "Steve"));
        player.method_5814(x, 0, 0);
        world.method_8649(player);
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
        }
    }

    /** A new client world holding the client's own player. */
    public static class_746 clientPlayer() {
        assertEquals(List.of(), MixinAgent.FAILURES);
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, new GameProfile(UUID.randomUUID(), "Alex"));
        client.field_1687.method_8649(client.field_1724);
        return client.field_1724;
    }
}
