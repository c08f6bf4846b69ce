// Stand-in for Apoli's CooldownPower: usable again once its cooldown, counted in world time, has passed.
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.util.HudRender;
import net.minecraft.class_1309;

public class CooldownPower extends Power {
    private final int cooldownDuration;
    private long lastUseTime;

    public CooldownPower(PowerType<?> type, class_1309 entity, int cooldownDuration, HudRender hudRender) {
        super(type, entity);
        this.cooldownDuration = cooldownDuration;
        this.lastUseTime = -cooldownDuration;
    }

    public boolean canUse() { return entity.method_37908().method_8510() >= lastUseTime + cooldownDuration; }

    public void use() { lastUseTime = entity.method_37908().method_8510(); }
}
