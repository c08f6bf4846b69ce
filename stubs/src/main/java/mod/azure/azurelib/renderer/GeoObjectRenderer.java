// Stand-in for AzureLib's GeoObjectRenderer: draws each bone of its model that is not hidden.
package mod.azure.azurelib.renderer;

import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class GeoObjectRenderer<T> {
    private final GeoModel<T> model;

    public GeoObjectRenderer(GeoModel<T> model) { this.model = model; }

    public GeoModel<T> getGeoModel() { return model; }

    public void render(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, int packedLight) {
        if (buffer == null) {
            buffer = bufferSource.getBuffer(renderType != null ? renderType : class_1921.method_23580(model.getTextureResource(animatable)));
        }
        for (GeoBone bone : model.getAnimationProcessor().getRegisteredBones()) {
            if (!bone.isHidden()) {
                // Each shown bone gives one labelled quad, with the pose and light unused;
                // AzureLib draws each bone's cubes posed and lit.
                buffer.quad("bone " + bone.getName(), 1.0F);
            }
        }
    }
}
