/*
 * Binds BaseTransformativeStatusEffect to PlayerForms.BETA_0 with a false final flag; its
 * onEffectApplied moves the player straight to BETA_0 through
 * TransformManager.handleDirectTransform and then clears visual effects, while onEffectCanceled
 * does nothing but clear them.
 */
package net.quarano.shapeShifterCurseFabric.status_effects.transformative_effects;

import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.transform.TransformManager;
import net.quarano.shapeShifterCurseFabric.status_effects.BaseTransformativeStatusEffect;
import net.quarano.shapeShifterCurseFabric.status_effects.RegTStatusEffect;

public class ToBetaStatus0 extends BaseTransformativeStatusEffect {

    public ToBetaStatus0() {
        super(
                PlayerForms.BETA_0,
                class_4081.field_18273, // 效果类型
                0xFFFFFF,              // 效果颜色
                false
        );
    }
    @Override
    public void onEffectApplied(class_1657 player) {
        TransformManager.handleDirectTransform(player, PlayerForms.BETA_0, false);
        // Called after handleDirectTransform returns, so the clearing follows the form change
        // rather than preceding it.
        RegTStatusEffect.removeVisualEffects(player);
    }

    // 移除效果时重置视觉
    @Override
    public void onEffectCanceled(class_1657 player) {
        // 确保移除所有视觉效果
        RegTStatusEffect.removeVisualEffects(player);
    }
}
