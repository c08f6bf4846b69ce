/*
 * Gives the ALPHA_0 form to BaseTransformativeStatusEffect and reacts to the effect being applied
 * or cancelled.
 */
package net.quarano.shapeShifterCurseFabric.status_effects.transformative_effects;

import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.transform.TransformManager;
import net.quarano.shapeShifterCurseFabric.status_effects.BaseTransformativeStatusEffect;
import net.quarano.shapeShifterCurseFabric.status_effects.RegTStatusEffect;

public class ToAlphaStatus0 extends BaseTransformativeStatusEffect {
    public ToAlphaStatus0() {
        super(PlayerForms.ALPHA_0, class_4081.field_18273, 16777215, false);
    }

    @Override
    public void onEffectApplied(class_1657 entity) {
        // The transform runs before visual effects are cleared, so the clearing applies after the
        // form change.
        TransformManager.handleDirectTransform(entity, PlayerForms.ALPHA_0, false);
        RegTStatusEffect.removeVisualEffects(entity);  // Remove existing visual effects
    }

    @Override
    public void onEffectCanceled(class_1657 entity) {
        // Cancelling skips any transform and only clears visuals.
        RegTStatusEffect.removeVisualEffects(entity);  // Remove visual effects directly
    }
}
