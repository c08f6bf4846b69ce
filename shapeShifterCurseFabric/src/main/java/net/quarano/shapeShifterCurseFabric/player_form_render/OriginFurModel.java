/*
 * Holds the resource ids that a fur's data file names and hands them to the renderer. The model
 * and texture go out through the GeoModel overrides, and the overlay and emissive textures through
 * the extra getters. Any key that is absent from the data file yields null.
 */
package net.quarano.shapeShifterCurseFabric.player_form_render;

import com.google.gson.JsonObject;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

/**
 * A fur's model and textures, from its data file; one texture serves both arm widths.
 */
public class OriginFurModel extends GeoModel<OriginFurAnimatable> {
    private final class_2960 model;
    private final class_2960 texture;
    private final class_2960 overlay;
    private final class_2960 emissive;
    public class_1657 player;

    public OriginFurModel(JsonObject data) {
        this.model = id(data, "model");
        this.texture = id(data, "texture");
        this.overlay = id(data, "overlay");
        this.emissive = id(data, "emissive");
    }

    private static class_2960 id(JsonObject data, String key) {
        // A string value such as "ssc:bat_0" is parsed as a namespaced id, while a missing key
        // gives null instead of an error.
        return data.has(key) ? new class_2960(data.get(key).getAsString()) : null;
    }

    public void setPlayer(class_1657 player) {
        this.player = player;
    }

    @Override
    public class_2960 getModelResource(OriginFurAnimatable animatable) {
        return model;
    }

    @Override
    public class_2960 getTextureResource(OriginFurAnimatable animatable) {
        return texture;
    }

    public class_2960 getOverlayTexture(boolean slim) {
        return overlay;
    }

    public class_2960 getEmissiveTexture(boolean slim) {
        return emissive;
    }
}
