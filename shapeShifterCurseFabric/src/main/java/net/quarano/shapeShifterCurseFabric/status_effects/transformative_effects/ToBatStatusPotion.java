/*
 * Runs on a class_3222 target whose method_37908().method_8608() is false and calls
 * EffectManager.overrideEffect with RegTStatusEffect.TO_BAT_0_EFFECT when the player's attachment
 * does not already hold that effect's form and FormAbilityManager reports ORIGINAL_SHIFTER.
 * method_5572 reuses method_5564 for the check, then calls method_6016 on the entity with this
 * instance.
 */
package net.quarano.shapeShifterCurseFabric.status_effects.transformative_effects;

import java.util.Objects;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.FormAbilityManager;
import net.quarano.shapeShifterCurseFabric.status_effects.RegTStatusEffect;
import net.quarano.shapeShifterCurseFabric.status_effects.attachment.EffectManager;
import net.quarano.shapeShifterCurseFabric.status_effects.attachment.PlayerEffectAttachment;

import org.jetbrains.annotations.Nullable;

public class ToBatStatusPotion extends class_1291 {

    public ToBatStatusPotion()
    {
        super(
                class_4081.field_18273, // 效果类型
                0xFFFFFF              // 效果颜色
        );
    }

    @Override
    public boolean method_5561() {
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Ignores amplifier: a duration of 1 or more gives true, while 0 gives false.
        return duration >= 1;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // Null source and attacker and a proximity of 0.0 are passed because method_5564 reads
        // nothing but the target.
        method_5564(null, null, entity, amplifier, 0.0D);
        entity.method_6016(this);
    }

    @Override
    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        if (!target.method_37908().method_8608() && target instanceof class_3222) {
            class_3222 serverPlayer = (class_3222) target;
            PlayerEffectAttachment attachment =
                    serverPlayer.getAttached(EffectManager.EFFECT_ATTACHMENT);
            // requireNonNull throws NullPointerException if the player carries no
            // EFFECT_ATTACHMENT, so the attachment must already exist when this runs.
            PlayerForms currentForm = Objects.requireNonNull(attachment).currentToForm;

            // Example: a currentToForm already equal to the TO_BAT_0 form skips the override even
            // for an ORIGINAL_SHIFTER player, and any other form reported by FormAbilityManager
            // skips it too.
            if ((currentForm != RegTStatusEffect.TO_BAT_0_EFFECT.getToForm())
                    && FormAbilityManager.getForm(serverPlayer) == PlayerForms.ORIGINAL_SHIFTER) {
                EffectManager.overrideEffect(serverPlayer, RegTStatusEffect.TO_BAT_0_EFFECT);
            }
        }
    }
}
