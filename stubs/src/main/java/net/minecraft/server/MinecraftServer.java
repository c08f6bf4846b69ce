// Stand-in for Minecraft's MinecraftServer: one overworld, ticked with Fabric API's server tick event.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

import java.util.function.BooleanSupplier;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);

    public class_3218 method_30002() { return overworld; }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.method_18765(shouldKeepTicking);
    }
}
