// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    /**
     * Empty here; in the game it applies regeneration, poison and such.
     */
    public void method_5572(class_1309 entity, int amplifier) {
    }

    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        method_5572(target, amplifier);
    }

    public boolean method_5552(int duration, int amplifier) { return false; }

    public boolean method_5561() { return false; }
}
