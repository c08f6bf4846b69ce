package net.quarano.shapeShifterCurseFabric.cursed_moon;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

/**
 * Reads the overworld's time of day: night runs from 13000 to 23000 of the 24000-tick day, and the
 * cursed moon is the full moon (moon phase 0).
 */
public class CursedMoon {
    private static MinecraftServer server;

    public static void initialize() {
        ServerTickEvents.START_SERVER_TICK.register(s -> server = s);
    }

    public static boolean isCursedMoon() {
        return server != null && server.method_30002().method_30273() == 0;
    }

    public static boolean isNight() {
        if (server == null) {
            return false;
        }
        long time = server.method_30002().method_8532() % 24000L;
        return time >= 13000L && time < 23000L;
    }
}
