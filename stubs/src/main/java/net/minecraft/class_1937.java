// Stand-in for Minecraft's World: holds entities and ticks them, and keeps the time of day.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;
    private long timeOfDay;

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /** iterateEntities */
    public List<class_1297> method_27909() { return entities; }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player) {
                players.add(player);
            }
        }
        return players;
    }

    /** One game tick: the clock advances and every entity still in the world ticks. */
    protected void tickWorld() {
        time++;
        timeOfDay++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }

    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public int method_30273() { return (int) (timeOfDay / 24000L % 8L + 8L) % 8; }

    @Override
    public int method_8615() { return 63; }

    /** The stand-in world is lit by daylight everywhere. */
    @Override
    public int method_22339(class_2338 pos) { return 15; }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
