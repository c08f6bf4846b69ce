/*
 * Client entrypoint that tracks whether world rendering is under way. It also caches, per origin
 * id, the fur built from that origin's data file. getFur reads each file through the class loader
 * once per id, builds an OriginFurModel from it and wraps that model, together with its Origin, in
 * an OriginFur renderer. The mixins then fetch these furs per player and render them.
 */
package net.quarano.shapeShifterCurseFabric.player_form_render;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import mod.azure.azurelib.renderer.GeoObjectRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.quarano.shapeShifterCurseFabric.integration.origins.origin.Origin;

/**
 * The client entrypoint, and the furs of the origins: an origin's fur is the data file
 * assets/<namespace>/furs/<path>.json, read when it is first asked for.
 */
public class OriginalFurClient implements ClientModInitializer {
    /**
     * Set true when world rendering starts and false when it ends, so code can tell a draw inside
     * the world from any other draw.
     */
    public static boolean isRenderingInWorld = false;
    /**
     * Optional.empty records ids that have no file, because computeIfAbsent stores no mapping for
     * a null result. Without it, a missing fur would be looked up again on each call.
     */
    private static final Map<class_2960, Optional<OriginFur>> FURS = new HashMap<>();

    @Override
    public void onInitializeClient() {
        WorldRenderEvents.START.register(context -> isRenderingInWorld = true);
        WorldRenderEvents.END.register(context -> isRenderingInWorld = false);
    }

    /**
     * The fur of the origin, or null when it has none.
     */
    public static OriginFur getFur(class_2960 originId) {
        return FURS.computeIfAbsent(originId, id -> {
            // Origin ssc:bat_0, for example, reads assets/ssc/furs/bat_0.json.
            String path = "assets/" + id.method_12836() + "/furs/" + id.method_12832() + ".json";
            try (InputStream in = OriginalFurClient.class.getClassLoader().getResourceAsStream(path)) {
                return in == null ? Optional.empty() : Optional.of(new OriginFur(
                        new OriginFurModel(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()),
                        new Origin(id)));
            } catch (IOException e) {
                // A read failure is rethrown unchecked because the lambda cannot throw
                // IOException. Nothing is cached for that id in this case, so a later call tries
                // the read again.
                throw new UncheckedIOException(e);
            }
        }).orElse(null);
    }

    /**
     * Renders one origin's fur on whichever player setPlayer last gave it.
     */
    public static class OriginFur extends GeoObjectRenderer<OriginFurAnimatable> {
        /**
         * One animatable per fur, reused for every player; setPlayer overwrites its player before
         * each draw.
         */
        public final OriginFurAnimatable animatable = new OriginFurAnimatable();
        public Origin currentAssociatedOrigin;

        public OriginFur(OriginFurModel model, Origin origin) {
            super(model);
            this.currentAssociatedOrigin = origin;
        }

        public void setPlayer(class_1657 player) {
            animatable.player = player;
        }
    }
}
