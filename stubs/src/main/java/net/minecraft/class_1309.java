// Stand-in for Minecraft's LivingEntity: health from the max-health attribute, damage, death and
// status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, Double> attributes;
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private float health;
    private boolean dead;
    public int field_6235;
    public int field_6213;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        // Fails for a type without registered defaults, as in the game.
        this.attributes = new HashMap<>(class_5135.method_26873(type).values);
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) {
            method_6050();
        }
        if (field_6235 > 0) {
            field_6235--;
        }
        // The game removes a dead entity once field_6213 reaches 20; this stub only counts it up.
        if (dead) {
            field_6213++;
        }
    }

    public double method_26825(class_1320 attribute) { return attributes.get(attribute); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }

    public float method_6063() { return (float) method_26825(class_5134.field_23716); }

    public boolean method_29504() { return health <= 0.0F; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) {
            return false;
        }
        // The full amount applies, without the game's armor, resistance or invulnerability
        // cooldown.
        method_6033(health - amount);
        field_6235 = 10;
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) { dead = true; }

    public boolean method_6121(class_1297 target) { return false; }

    /**
     * Replaces any same-kind effect and returns true; the game merges with the old one and may
     * refuse.
     */
    public boolean method_6092(class_1293 effect) {
        activeStatusEffects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) { return activeStatusEffects.containsKey(effect); }

    public class_1293 method_6112(class_1291 effect) { return activeStatusEffects.get(effect); }

    public boolean method_6016(class_1291 effect) { return activeStatusEffects.remove(effect) != null; }

    public Collection<class_1293> method_6026() { return activeStatusEffects.values(); }

    protected void method_6050() {
        for (class_1293 instance : new ArrayList<>(activeStatusEffects.values())) {
            // An effect removed by an earlier one in this tick does not run.
            if (activeStatusEffects.get(instance.method_5579()) == instance
                    && !instance.method_5585(this, () -> {})) {
                activeStatusEffects.remove(instance.method_5579(), instance);
            }
        }
    }
}
