// Stand-in for Apoli's ActiveCooldownPower: a key-bound power whose use runs its action and starts
// the cooldown.
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.util.HudRender;
import java.util.function.Consumer;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class ActiveCooldownPower extends CooldownPower {
    private final Consumer<class_1297> activeFunction;

    public ActiveCooldownPower(PowerType<?> type, class_1309 entity, int cooldownDuration, HudRender hudRender, Consumer<class_1297> activeFunction) {
        super(type, entity, cooldownDuration, hudRender);
        this.activeFunction = activeFunction;
    }

    public void onUse() {
        if (canUse()) {
            activeFunction.accept(entity);
            use();
        }
    }
}
