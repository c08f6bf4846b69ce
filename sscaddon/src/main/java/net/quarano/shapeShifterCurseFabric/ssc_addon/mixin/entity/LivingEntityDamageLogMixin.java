/*
 * Hooks the return of the living-entity damage method and passes each hit whose call returned
 * true, with its source and amount, to SscSkillLogger.logDamage; hits on worlds with field_9236
 * set are skipped.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon.mixin.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.quarano.shapeShifterCurseFabric.ssc_addon.util.SscSkillLogger;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityDamageLogMixin {

    // Logs only damage that was actually applied, and only on the server side
    @Inject(method = "damage", at = @At("RETURN"))
    private void ssc_addon$logDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Boolean.TRUE.equals also treats a null return value as a hit that was not applied.
        if (!Boolean.TRUE.equals(cir.getReturnValue())) {
            return;
        }
        class_1309 self = (class_1309)(Object)this;
        if (self.method_37908().field_9236) {
            return;
        }
        SscSkillLogger.logDamage(self, source, amount);
    }
}
