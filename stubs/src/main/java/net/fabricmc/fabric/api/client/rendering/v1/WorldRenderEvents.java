// Stand-in for Fabric API's WorldRenderEvents: the start and the end of rendering the world.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    public static final Event<Start> START = new Event<>(listeners -> context -> listeners.forEach(l -> l.onStart(context)));
    public static final Event<End> END = new Event<>(listeners -> context -> listeners.forEach(l -> l.onEnd(context)));

    public interface Start { void onStart(WorldRenderContext context); }

    public interface End { void onEnd(WorldRenderContext context); }
}
