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
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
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

    protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
        Config config = clazz.getAnnotation(Config.class);
        if (config == null) {
            throw new IllegalArgumentException(clazz + " has no @Config");
        }
        this.name = config.name();
        Jankson.Builder builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.jankson = builder.build();

        // defaults come from a fresh model instance
        C defaults;
        try {
            var constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            defaults = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate config model " + clazz, e);
        }
        for (Field field : clazz.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                addOption(new Option.Key(field.getName()), boxed(field.getType()), field.get(defaults));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private <T> void addOption(Option.Key key, Class<T> type, Object defaultValue) {
        options.put(key, new Option<>(key, type, type.cast(defaultValue), this));
    }

    /** The option of a model field, or null if there is none. */
    @SuppressWarnings("unchecked")
    protected <T> Option<T> optionForKey(Option.Key key) {
        return (Option<T>) options.get(key);
    }

    private Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(name + ".json5");
    }

    /** Writes the file with the current values if it is missing, else takes every option present in it. */
    public void load() {
        Path file = file();
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            JsonObject json = jankson.load(Files.readString(file, StandardCharsets.UTF_8));
            for (Option<?> option : options.values()) {
                JsonElement element = json.get(option.key().toString());
                if (element != null) {
                    Object value = convert(element, option.type());
                    if (value != null) {
                        option.setLoaded(value);
                    }
                }
            }
        } catch (Exception e) {
            // as owo does: keep the current values
            System.err.println("[owo stand-in] could not load config " + file + ": " + e);
        }
    }

    public void save() {
        JsonObject json = new JsonObject();
        for (Option<?> option : options.values()) {
            Object value = option.value();
            // a Float widened to double would print as 0.699999988079071
            json.put(option.key().toString(), value instanceof Float f && Float.isFinite(f)
                    ? JsonPrimitive.of(Double.valueOf(f.toString())) : jankson.toJson(value));
        }
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), json.toJson(true, true), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Jankson gives numbers as Long, Double or BigDecimal: bring them to the field's type
    private Object convert(JsonElement element, Class<?> type) {
        if (element instanceof JsonPrimitive primitive && primitive.getValue() instanceof Number number
                && Number.class.isAssignableFrom(type)) {
            if (type == Float.class) return number.floatValue();
            if (type == Double.class) return number.doubleValue();
            if (type == Long.class) return number.longValue();
            if (type == Integer.class) return number.intValue();
            if (type == Short.class) return number.shortValue();
            if (type == Byte.class) return number.byteValue();
            if (type == BigDecimal.class) return new BigDecimal(number.toString());
        }
        return jankson.getMarshaller().marshall(type, element);
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
