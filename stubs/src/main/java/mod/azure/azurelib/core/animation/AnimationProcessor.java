// Stand-in for AzureLib's AnimationProcessor: holds the bones of a model.
package mod.azure.azurelib.core.animation;

import java.util.Collection;
import java.util.List;
import mod.azure.azurelib.cache.object.GeoBone;

public class AnimationProcessor<T> {
    private final List<GeoBone> bones;

    public AnimationProcessor(List<GeoBone> bones) { this.bones = bones; }

    public Collection<GeoBone> getRegisteredBones() { return bones; }
}
