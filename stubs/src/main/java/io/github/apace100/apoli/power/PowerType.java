// Stand-in for Apoli's PowerType: the id of a kind of power.
package io.github.apace100.apoli.power;

import net.minecraft.class_2960;

public class PowerType<T extends Power> {
    private final class_2960 identifier;

    public PowerType(class_2960 identifier) { this.identifier = identifier; }

    public class_2960 getIdentifier() { return identifier; }
}
