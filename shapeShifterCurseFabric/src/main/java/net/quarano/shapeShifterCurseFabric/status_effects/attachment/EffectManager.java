/*
 * Tracks each server player's pending transformation in a Fabric data attachment and starts
 * transformations. initialize adds an empty attachment when a player loads into a server world.
 * overrideEffect needs that attachment: it cancels any different pending effect, records the new
 * one and gives both it and nausea for TRANSFORM_DURATION ticks. BaseTransformativeStatusEffect
 * clears the record once the effect completes.
 */
package net.quarano.shapeShifterCurseFabric.status_effects.attachment;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.status_effects.BaseTransformativeStatusEffect;

public class EffectManager {
    public static final AttachmentType<PlayerEffectAttachment> EFFECT_ATTACHMENT =
            AttachmentRegistry.create(new class_2960(ShapeShifterCurseFabric.MOD_ID, "effect_attachment"));
    // Ticks a transformation stays pending, with nausea shown, before it completes.
    public static final int TRANSFORM_DURATION = 200;

    /**
     * Every player gets the attachment when it enters a server world.
     */
    public static void initialize() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Only server players get the attachment, and an existing one is kept, so a record
            // survives the player loading again.
            if (entity instanceof class_3222 player && player.getAttached(EFFECT_ATTACHMENT) == null) {
                player.setAttached(EFFECT_ATTACHMENT, new PlayerEffectAttachment());
            }
        });
    }

    /**
     * Cancels a different pending transformation, then records and starts this one.
     */
    public static void overrideEffect(class_1657 player, BaseTransformativeStatusEffect effect) {
        // The player must already have loaded into a server world, so that this attachment exists.
        PlayerEffectAttachment attachment = player.getAttached(EFFECT_ATTACHMENT);
        BaseTransformativeStatusEffect pending = attachment.currentEffect;
        // Giving the same effect again skips the cancel and gives it once more for the full 200
        // ticks.
        if (pending != null && pending != effect) {
            player.method_6016(pending);
            // Cancelling removes the nausea, and the nausea given below brings it back for the new
            // effect, so this order matters.
            pending.onEffectCanceled(player);
        }
        attachment.currentEffect = effect;
        attachment.currentToForm = effect.getToForm();
        player.method_6092(new class_1293(effect, TRANSFORM_DURATION));
        player.method_6092(new class_1293(class_1294.field_5916, TRANSFORM_DURATION));
    }
}
