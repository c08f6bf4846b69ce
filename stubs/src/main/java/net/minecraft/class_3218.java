// Stand-in for Minecraft's ServerWorld: entities entering it fire Fabric API's ENTITY_LOAD event.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer method_8503() { return server; }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    /**
     * Ticks clock and entities only; the supplier, weather and chunks are ignored.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) { tickWorld(); }
}
