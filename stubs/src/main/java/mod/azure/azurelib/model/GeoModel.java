// Stand-in for AzureLib's GeoModel: its bones are read from the model's geo file
// (assets/<namespace>/<path> on the class path) the first time they are asked for.
package mod.azure.azurelib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.core.animation.AnimationProcessor;
import net.minecraft.class_2960;

public abstract class GeoModel<T> {
    private AnimationProcessor<T> processor;

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() {
        if (processor == null) {
            // The model is asked for once, with a null animatable, read from the class path and
            // then kept for good; AzureLib loads it through the game's resources and swaps bones
            // when the model changes.
            class_2960 model = getModelResource(null);
            List<GeoBone> bones = new ArrayList<>();
            try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + model.method_12836() + "/" + model.method_12832())) {
                JsonElement geometry = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0);
                for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                    bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
            processor = new AnimationProcessor<>(bones);
        }
        return processor;
    }
}
