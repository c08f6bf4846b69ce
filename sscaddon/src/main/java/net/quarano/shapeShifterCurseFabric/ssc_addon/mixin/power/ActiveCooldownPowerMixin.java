/*
 * Logs a player's activation of an Apoli active cooldown power by injecting at the head of onUse,
 * before the power's own logic runs. It reports only when the world lacks field_9236, canUse
 * passes, the entity is a class_3222 and the power type is non-null, then sends the type's
 * identifier to SscSkillLogger.logSkillUse.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon.mixin.power;

import io.github.apace100.apoli.power.ActiveCooldownPower;
import io.github.apace100.apoli.power.CooldownPower;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.util.HudRender;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.quarano.shapeShifterCurseFabric.ssc_addon.util.SscSkillLogger;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ActiveCooldownPower.class)
public abstract class ActiveCooldownPowerMixin extends CooldownPower {

    /**
     * Present only so the mixin can extend CooldownPower and reach its entity field and getType;
     * Mixin never constructs this class itself.
     */
    public ActiveCooldownPowerMixin(PowerType<?> type, class_1309 entity, int cooldownDuration, HudRender hudRender) {
        super(type, entity, cooldownDuration, hudRender);
    }

    @Inject(method = "onUse", at = @At("HEAD"), remap = false)
    private void ssc_addon$logSkillUse(CallbackInfo ci) {
        if (entity == null || entity.method_37908().field_9236) {
            return;
        }
        ActiveCooldownPower self = (ActiveCooldownPower)(Object)this;
        // Checked at HEAD, so canUse sees the state before onUse runs, and uses that canUse
        // rejects are not logged.
        if (!self.canUse()) {
            return;
        }
        if (entity instanceof class_1657) {
            class_1657 playerEntity = (class_1657)entity;
            if (playerEntity instanceof class_3222) {
                class_3222 sp = (class_3222) playerEntity;
                PowerType<? extends Power> typeRef = getType();
                if (typeRef == null) {
                    return;
                }
                SscSkillLogger.logSkillUse(sp, typeRef.getIdentifier());
            }
        }
    }
}
