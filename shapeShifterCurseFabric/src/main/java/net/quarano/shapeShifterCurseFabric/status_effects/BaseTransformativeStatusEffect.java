/*
 * Transformation effect that acts only once, when given to a player. At that moment it clears the
 * player's pending record if the record still names this effect, switches the form through
 * TransformManager and removes the nausea. onEffectCanceled is the path for a transformation that
 * is replaced before it completes, and it only removes the nausea. The toForm chosen at
 * construction is what EffectManager records as the pending target.
 */
package net.quarano.shapeShifterCurseFabric.status_effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.transform.TransformManager;
import net.quarano.shapeShifterCurseFabric.status_effects.attachment.EffectManager;
import net.quarano.shapeShifterCurseFabric.status_effects.attachment.PlayerEffectAttachment;

/**
 * A pending transformation: it runs for EffectManager.TRANSFORM_DURATION ticks and applies itself on
 * its last tick.
 */
public class BaseTransformativeStatusEffect extends class_1291 {
    private final PlayerForms toForm;
    // No caller shows what this means; it is kept as given.
    private final boolean flag;

    public BaseTransformativeStatusEffect(PlayerForms toForm, class_4081 category, int color, boolean flag) {
        super(category, color);
        this.toForm = toForm;
        this.flag = flag;
    }

    public PlayerForms getToForm() {
        return toForm;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Only duration 1 passes. With the 200 ticks that EffectManager gives, the effect
        // therefore acts once, when the countdown reaches its final tick.
        return duration == 1;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (!entity.method_37908().field_9236 && entity instanceof class_1657 player) {
            // No longer pending once it completes.
            PlayerEffectAttachment attachment = player.getAttached(EffectManager.EFFECT_ATTACHMENT);
            // The identity check leaves a newer pending transformation recorded. The attachment is
            // null for players that never got one from EffectManager's load listener.
            if (attachment != null && attachment.currentEffect == this) {
                attachment.currentEffect = null;
                attachment.currentToForm = null;
            }
            // Runs even when the record was already cleared or names another effect, so the form
            // change happens regardless.
            onEffectApplied(player);
        }
    }

    public void onEffectApplied(class_1657 player) {
        TransformManager.handleDirectTransform(player, toForm, false);
        RegTStatusEffect.removeVisualEffects(player);
    }

    public void onEffectCanceled(class_1657 player) {
        RegTStatusEffect.removeVisualEffects(player);
    }
}
