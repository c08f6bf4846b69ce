/*
 * Replaces the fur renderer's draw step and extends its player setter, so that a GeoModel fur is
 * drawn only when the player's state allows it. After setPlayer returns, the player is forwarded
 * to an OriginFurModel, so the model and the renderer refer to the same player. render can return
 * early without drawing. Otherwise it shows the "turf" bone, may hide it again for the client's
 * own player in the ANUBIS_WOLF_SP form, and then hands off to GeoObjectRenderer.render. The
 * bone's hidden flag is stored on the model, so it keeps its value between calls until render
 * resets it.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon.mixin.render;

import mod.azure.azurelib.model.GeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.quarano.shapeShifterCurseFabric.integration.origins.origin.Origin;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.ability.PlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.player_form.ability.RegPlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginFurAnimatable;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginFurModel;
import net.quarano.shapeShifterCurseFabric.player_form_render.OriginalFurClient;
import net.quarano.shapeShifterCurseFabric.ssc_addon.SscAddon;
import net.quarano.shapeShifterCurseFabric.ssc_addon.util.FormIdentifiers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OriginalFurClient.OriginFur.class)
public abstract class OriginFurMixin extends GeoObjectRenderer<OriginFurAnimatable> {
    /**
     * Mixin does not merge this constructor into the target; it only satisfies the superclass
     * constructor so the class compiles.
     */
    private OriginFurMixin() {
        super(null);
    }

    /**
     * Runs at the return of setPlayer; a model of any other GeoModel type never receives the
     * player.
     */
    @Inject(method = "setPlayer", at = @At("RETURN"), remap = false)
    private void ssc_addon$setPlayer(class_1657 player, CallbackInfo ci) {
        GeoModel<OriginFurAnimatable> model = this.getGeoModel();
        if (model instanceof OriginFurModel furModel) {
            furModel.setPlayer(player);
        }
    }

    /**
     * Each early return below skips the fur for this frame and leaves the turf bone flag as the
     * previous call set it.
     */
    @Override
    public void render(class_4587 poseStack, OriginFurAnimatable animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, int packedLight) {
        if (animatable.player != null) {
            if (animatable.player.method_6059(SscAddon.TRUE_INVISIBILITY)) {
                return;
            }

            // Skips the fur when the form path lacks "original" while this renderer's origin path
            // contains it; e.g. form path wolf_form with origin path original_fox returns, whereas
            // an "original" form, a null form, or a null origin goes on to draw. Any exception
            // thrown in this check is swallowed and drawing continues.
            try {
                PlayerFormComponent component = RegPlayerFormComponent.PLAYER_FORM.get(animatable.player);
                PlayerFormBase currentForm = component.getCurrentForm();
                
                if (currentForm != null && currentForm.FormID != null) {
                    String formPath = currentForm.FormID.method_12832();
                    boolean playerIsShifted = !formPath.contains("original");
                    
                    if (playerIsShifted) {
                        OriginalFurClient.OriginFur thisRenderer = (OriginalFurClient.OriginFur) (Object) this;
                        Origin myOrigin = thisRenderer.currentAssociatedOrigin;
                        
                        if (myOrigin != null) {
                            class_2960 originId = myOrigin.getIdentifier();
                            if (originId != null && originId.method_12832().contains("original")) {
                                return;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // The "turf" bone shows again unless the check below hides it for this render.
        if (this.getGeoModel() instanceof OriginFurModel furModel) {
            furModel.getAnimationProcessor().getRegisteredBones().forEach(bone -> {
                if ("turf".equals(bone.getName())) {
                    bone.setHidden(false);
                }
            });
        }

        // Hide the "turf" bone in first person for the Anubis wolf form
        if (animatable.player != null && animatable.player == class_310.method_1551().field_1724) {
            // Applies only when the animatable is the client's field_1724 and
            // field_1690.method_31044().method_31034() is true; the form must equal ANUBIS_WOLF_SP
            // exactly, not merely contain a matching path.
            if (class_310.method_1551().field_1690.method_31044().method_31034()) {
                // If the form lookup throws, the bone stays shown from the reset above.
                try {
                    PlayerFormComponent comp = RegPlayerFormComponent.PLAYER_FORM.get(animatable.player);
                    PlayerFormBase form = comp.getCurrentForm();
                    if (form != null && form.FormID != null && form.FormID.equals(FormIdentifiers.ANUBIS_WOLF_SP)) {
                        GeoModel<OriginFurAnimatable> geoModel = this.getGeoModel();
                        if (geoModel instanceof OriginFurModel furModel) {
                            furModel.getAnimationProcessor().getRegisteredBones().forEach(bone -> {
                                if ("turf".equals(bone.getName())) {
                                    bone.setHidden(true);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Ignore errors
                }
            }
        }

        // Also reached when animatable.player is null.
        super.render(poseStack, animatable, bufferSource, renderType, buffer, packedLight);
    }
}
