/*
 * Turns a potion into a one-shot trigger that moves a player in the ORIGINAL_SHIFTER form onto the
 * TO_AXOLOTL_0_EFFECT transformation through EffectManager.overrideEffect. method_5572 runs the
 * same check as method_5564 and then passes this effect to method_6016 on the entity. The check
 * reads the player's EFFECT_ATTACHMENT and skips when the pending currentToForm already matches.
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

import org.jetbrains.annotations.Nullable;

public class ToAxolotlStatusPotion extends class_1291 {
    public ToAxolotlStatusPotion() {
        super(class_4081.field_18273, 16777215);
    }

    public boolean method_5561() {
        return true;
    }

    /**
     * Returns true for any duration of one or more, and false for zero or below.
     */
    public boolean method_5552(int duration, int amplifier) {
        return duration >= 1;
    }

    public void method_5572(class_1309 entity, int amplifier) {
        this.method_5564(null, null, entity, amplifier, 0.0);
        entity.method_6016(this);
    }

    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 entity, int amplifier, double proximity) {
        if (!entity.method_37908().method_8608() && entity instanceof class_3222) {
            class_3222 player = (class_3222) entity;
            // requireNonNull throws if the player has no EFFECT_ATTACHMENT, so the attachment must
            // exist before this runs.
            PlayerForms curToForm = Objects.requireNonNull(player.getAttached(EffectManager.EFFECT_ATTACHMENT)).currentToForm;
            // 如果在相同的形态，则不再应用跳转形态
            if (curToForm == RegTStatusEffect.TO_AXOLOTL_0_EFFECT.getToForm()) {
                return;
            }
            // 只允许将原生玩家转换成其他形态，避免冗余跳转
            if (FormAbilityManager.getForm(player) == PlayerForms.ORIGINAL_SHIFTER) {
                // Players in any other form keep their form, yet the method_5572 path still hands
                // this effect to method_6016.
                EffectManager.overrideEffect(player, RegTStatusEffect.TO_AXOLOTL_0_EFFECT);
            }
        }
    }


}
