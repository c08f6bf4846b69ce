/*
 * Wraps the ConfigModelSSC settings model. Each Option.Key names a model field, the private Option
 * fields are looked up by those keys, and public getter and setter pairs read and write the
 * current values. The constructors are private, so instances come only from the createAndLoad
 * factories, which build the wrapper and call load() before returning it.
 */
package net.quarano.shapeShifterCurseFabric.data;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class ConfigSSC extends ConfigWrapper<ConfigModelSSC> {
    /**
     * This field must be declared before the Option fields, because instance initializers run in
     * textual order; placed below them, this.keys would still be null when optionForKey reads it.
     */
    public final Keys keys = new Keys();


    /**
     * These lookups run only after the superclass constructor has returned, since Java runs field
     * initializers after super(...).
     */
    private final Option<Boolean> keepOriginalSkin = optionForKey(this.keys.keepOriginalSkin);
    private final Option<Float> transformativeBatSpawnChance = optionForKey(this.keys.transformativeBatSpawnChance);

    private final Option<Float> transformativeAxolotlSpawnChance = optionForKey(this.keys.transformativeAxolotlSpawnChance);

    private final Option<Float> transformativeOcelotSpawnChance = optionForKey(this.keys.transformativeOcelotSpawnChance);

    private ConfigSSC() {
        super(ConfigModelSSC.class);
    }

    private ConfigSSC(Consumer<Jankson.Builder> janksonBuilder) {
        super(ConfigModelSSC.class, janksonBuilder);
    }

    public static ConfigSSC createAndLoad() {
        var wrapper = new ConfigSSC();
        wrapper.load();
        return wrapper;
    }

    /**
     * Works like the no-argument factory but passes the Jankson builder hook to the superclass, so
     * serialization can be customized before loading.
     */
    public static ConfigSSC createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new ConfigSSC(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public boolean keepOriginalSkin() {
        return keepOriginalSkin.value();
    }

    public void keepOriginalSkin(boolean value) {
        keepOriginalSkin.set(value);
    }

    public float transformativeBatSpawnChance() {
        return transformativeBatSpawnChance.value();
    }

    public void transformativeBatSpawnChance(float value) {
        transformativeBatSpawnChance.set(value);
    }

    public float transformativeAxolotlSpawnChance() {
        return transformativeAxolotlSpawnChance.value();
    }

    public void transformativeAxolotlSpawnChance(float value) {
        transformativeAxolotlSpawnChance.set(value);
    }

    public float transformativeOcelotSpawnChance() {
        return transformativeOcelotSpawnChance.value();
    }

    public void transformativeOcelotSpawnChance(float value) {
        transformativeOcelotSpawnChance.set(value);
    }


    /**
     * Each key string is the same as the ConfigModelSSC field name it refers to.
     */
    public static class Keys {
        public final Option.Key keepOriginalSkin = new Option.Key("keepOriginalSkin");
        public final Option.Key transformativeBatSpawnChance = new Option.Key("transformativeBatSpawnChance");
        public final Option.Key transformativeAxolotlSpawnChance = new Option.Key("transformativeAxolotlSpawnChance");
        public final Option.Key transformativeOcelotSpawnChance = new Option.Key("transformativeOcelotSpawnChance");
    }
}
