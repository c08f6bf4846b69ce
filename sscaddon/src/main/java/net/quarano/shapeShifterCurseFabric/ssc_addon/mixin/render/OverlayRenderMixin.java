/*
 * Adds a second pass to the living-entity renderer that draws each fur's overlay and emissive
 * textures onto the vanilla body model, right after the body model itself is drawn. The injected
 * method computes one overlay value per call and walks the furs returned by IPlayerEntityMixins.
 * For each fur it picks render layers from the fur model's textures and redraws field_4737 at
 * alpha 1 or 0.15. It then clears the field_38456 flag on twelve parts of the player model
 * returned by method_4038.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon.mixin.render;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;
import net.quarano.shapeShifterCurseFabric.player_form_render.IPlayerEntityMixins;
import net.quarano.shapeShifterCurseFabric.player_form_render.ModelRootAccessor;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginFurModel;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginalFurClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The shadows bind to the target's own field_4737, method_4038, method_4056 and method_23185.
 * Priority 100000 sets when this mixin is applied relative to other mixins on the same class,
 * whose default priority is 1000.
 */
@SuppressWarnings({"rawtypes"})
@Mixin(value = class_922.class, priority = 100000)
public abstract class OverlayRenderMixin<T extends class_1309, M extends class_583<T>> {
    @Shadow
    protected M field_4737;

    @Shadow
    public abstract M method_4038();

    @Shadow
    protected abstract boolean method_4056(T livingEntity);

    @Shadow
    protected abstract float method_23185(T entity, float tickDelta);

    // Packs two parts with class_4608.method_23625: one derived from the float progress, and one
    // from a boolean that is true while the entity's field_6235 or field_6213 is above zero.
    @Unique
    private int ssc_addon$getOverlay(class_1309 entity, float whiteOverlayProgress) {
        return class_4608.method_23625(class_4608.method_23210(whiteOverlayProgress),
                class_4608.method_23212(entity.field_6235 > 0 || entity.field_6213 > 0));
    }

    // Fires right after the EntityModel.render call inside render; require = 0 lets the mixin load
    // without error when that call cannot be found.
    @Inject(at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/render/entity/model/EntityModel;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;IIFFFF)V",
            shift = At.Shift.AFTER),
            method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            require = 0)
    private void ssc_addon$renderOverlayTexture(T livingEntity, float limbAngle, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        if (livingEntity instanceof class_742 player) {
            // There is no fur pass for entities that report method_5767 or method_7325, or that
            // the renderer itself reports as invisible through IPlayerEntityMixins.
            if (player.method_5767() || player.method_7325()) return;

            class_922<?, ?> self = (class_922<?, ?>) (Object) this;
            if (self instanceof IPlayerEntityMixins invisibilityMixins) {
                if (invisibilityMixins.originalFur$isPlayerInvisible()) {
                    return;
                }
            }

            // This cast assumes every class_742 implements IPlayerEntityMixins; the overlay is
            // computed once and shared by every fur in the loop.
            IPlayerEntityMixins playerMixins = (IPlayerEntityMixins) player;
            int overlay = ssc_addon$getOverlay(livingEntity, method_23185(livingEntity, tickDelta));

            for (OriginalFurClient.OriginFur fur : playerMixins.originalFur$getCurrentFurs()) {
                if (fur == null) continue;

                OriginFurModel furModel = (OriginFurModel) fur.getGeoModel();
                // The slim flag comes from the renderer's own model through ModelRootAccessor, so
                // each fur model returns the texture variant for that flag.
                ModelRootAccessor modelAccessor = (ModelRootAccessor) this.method_4038();
                class_2960 overlayTexture = furModel.getOverlayTexture(modelAccessor.originalFur$isSlim());
                class_2960 emissiveTexture = furModel.getEmissiveTexture(modelAccessor.originalFur$isSlim());

                // A fur with neither texture also skips the flag reset at the end of the loop
                // body.
                if (overlayTexture == null && emissiveTexture == null) continue;

                // 透明渲染
                boolean visible = this.method_4056(livingEntity);
                // Translucent only when method_4056 is false and the entity is not method_5756
                // toward the client's field_1724; both draws then use alpha 0.15 instead of 1.
                boolean translucent = !visible && !livingEntity.method_5756(class_310.method_1551().field_1724);

                if (overlayTexture != null) {
                    // Iris兼容: 在世界中渲染且加载了Iris时使用另一种RenderLayer
                    class_1921 renderLayer;
                    // method_28116 is chosen only when isRenderingInWorld is set and the iris mod
                    // is loaded; every other combination, e.g. rendering in the world without
                    // Iris, uses method_23576.
                    if (OriginalFurClient.isRenderingInWorld && FabricLoader.getInstance().isModLoaded("iris")) {
                        renderLayer = class_1921.method_28116(overlayTexture);  // Iris要求
                    } else {
                        renderLayer = class_1921.method_23576(overlayTexture);
                    }

                    // Redraws the already posed field_4737 with color factors 1, 1, 1, reusing the
                    // body's light and the shared overlay value.
                    this.field_4737.method_2828(matrixStack, vertexConsumerProvider.getBuffer(renderLayer), light,
                            overlay, 1f, 1f, 1f, translucent ? 0.15f : 1f);
                }

                if (emissiveTexture != null) {
                    // Emissive textures use method_42600 whether or not Iris is loaded.
                    class_1921 renderLayer = class_1921.method_42600(emissiveTexture);
                    this.field_4737.method_2828(matrixStack, vertexConsumerProvider.getBuffer(renderLayer), light,
                            overlay, 1f, 1f, 1f, translucent ? 0.15f : 1f);
                }

                // 重置玩家模型各部件的隐藏标记
                class_591<?> playerModel = (class_591<?>) this.method_4038();
                // Runs once for each fur that passed the texture check, clearing field_38456 on
                // twelve parts; when no fur reaches this point, the flags keep their previous
                // values.
                playerModel.field_3394.field_38456 = false;
                playerModel.field_3398.field_38456 = false;
                playerModel.field_3391.field_38456 = false;
                playerModel.field_3483.field_38456 = false;
                playerModel.field_27433.field_38456 = false;
                playerModel.field_3484.field_38456 = false;
                playerModel.field_3401.field_38456 = false;
                playerModel.field_3486.field_38456 = false;
                playerModel.field_3397.field_38456 = false;
                playerModel.field_3482.field_38456 = false;
                playerModel.field_3392.field_38456 = false;
                playerModel.field_3479.field_38456 = false;
            }
        }
    }
}
