// Stand-in for Apoli's Power: a power of a type, held by an entity.
package io.github.apace100.apoli.power;

import net.minecraft.class_1309;

public class Power {
    protected class_1309 entity;
    protected PowerType<?> type;

    public Power(PowerType<?> type, class_1309 entity) {
        this.type = type;
        this.entity = entity;
    }

    public PowerType<?> getType() { return type; }
}
