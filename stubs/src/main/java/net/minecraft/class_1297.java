// Stand-in for Minecraft's Entity, with the members that Cardinal Components API (getComponent) and
// Fabric API's data attachments (getAttached, setAttached) add to it.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_5819 field_5974 = class_5819.method_43047();
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private boolean invisible;
    private boolean removed;
    private final Map<ComponentKey<?>, Component> components = new HashMap<>();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Empty; the game's entity tick runs its base tick.
     */
    public void method_5773() {
    }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public class_8109 method_48923() { return new class_8109(); }

    /** Enchantment effects of a hit in the game; this stand-in has no enchantments. */
    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public String method_5845() { return uuid.toString(); }

    public class_1299<?> method_5864() { return type; }

    public boolean method_5767() { return invisible; }

    public void method_5648(boolean invisible) { this.invisible = invisible; }

    /**
     * Only the invisible flag counts; the game also checks spectators and team sight of invisible
     * mates.
     */
    public boolean method_5756(class_1657 player) { return method_5767(); }

    public boolean method_7325() { return false; }

    public void method_31472() { removed = true; }

    public boolean method_31481() { return removed; }

    @SuppressWarnings("unchecked")
    public <C extends Component> C getComponent(ComponentKey<C> key) {
        // Built lazily per key on first request; Cardinal Components creates them all when the
        // entity is constructed.
        return (C) components.computeIfAbsent(key, k -> EntityComponentFactoryRegistry.createComponent(k, this));
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }

    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attachments.put(type, value); }
}
