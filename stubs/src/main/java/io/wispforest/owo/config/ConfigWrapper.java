// Stand-in for owo-lib's ConfigWrapper: options built from a model's public fields, stored as JSON5 with Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;
import io.wispforest.owo.config.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final String name;
    private final Jankson jankson;
    private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

    protected ConfigWrapper(Class<C> clazz) {
        this(clazz, builder -> {
        });
    }

    @SuppressWarnings("unchecked")
    protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
        this.name = clazz.getAnnotation(Config.class).name();
        Jankson.Builder builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.jankson = builder.build();
        try {
            // defaults come from a fresh model instance
            C defaults = clazz.getDeclaredConstructor().newInstance();
            // Only the model's public fields become options, each keyed by its bare field name, so
            // a nested object is stored as one value; owo turns @Nest sections into dotted keys of
            // their own.
            for (Field field : clazz.getFields()) {
                Option.Key key = new Option.Key(field.getName());
                options.put(key, new Option<>(key, (Class<Object>) MethodType.methodType(field.getType()).wrap().returnType(), field.get(defaults), this));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build the options of " + clazz, e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> Option<T> optionForKey(Option.Key key) { return (Option<T>) options.get(key); }

    private Path file() { return FabricLoader.getInstance().getConfigDir().resolve(name + ".json5"); }

    /** Writes the file with the current values if it is missing, else takes every option present in it. */
    public void load() {
        if (!Files.exists(file())) {
            save();
            return;
        }
        try {
            JsonObject json = jankson.load(file().toFile());
            for (Option<?> option : options.values()) {
                JsonElement element = json.get(option.key().toString());
                if (element != null) {
                    option.setLoaded(jankson.getMarshaller().marshall(option.type(), element));
                }
            }
        } catch (Exception e) {
            // as owo does: keep the current values
            System.err.println("[owo stand-in] could not load config " + file() + ": " + e);
        }
    }

    public void save() {
        JsonObject json = new JsonObject();
        for (Option<?> option : options.values()) {
            // a Float widened to double would print as 0.699999988079071
            json.put(option.key().toString(), option.value() instanceof Float f
                    ? JsonPrimitive.of(Double.valueOf(f.toString())) : jankson.toJson(option.value()));
        }
        try {
            Files.writeString(file(), json.toJson(true, true));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
