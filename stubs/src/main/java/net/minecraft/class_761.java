// Stand-in for Minecraft's WorldRenderer: renders the client world's players, between Fabric API's
// START and END world render events.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_761 {
    private final class_310 client;
    private final class_1007 playerRenderer = new class_1007(false);

    public class_761(class_310 client) { this.client = client; }

    public void method_22710(class_4587 matrices, float tickDelta, class_4597 vertexConsumers) {
        // The context here is empty; Fabric's carries the camera, matrices and consumers.
        WorldRenderContext context = new WorldRenderContext() {};
        WorldRenderEvents.START.invoker().onStart(context);
        for (class_1297 entity : client.field_1687.method_27909()) {
            // Only players are drawn, each with yaw zero.
            if (entity instanceof class_742 player) {
                playerRenderer.method_4054(player, 0.0F, tickDelta, matrices, vertexConsumers, 15728880);
            }
        }
        WorldRenderEvents.END.invoker().onEnd(context);
    }
}
