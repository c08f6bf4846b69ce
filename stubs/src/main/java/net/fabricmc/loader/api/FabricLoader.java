// Stand-in for Fabric Loader's FabricLoader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();
    // one instance per entrypoint class, shared by all keys and calls
    private final Map<String, Object> entrypointInstances = new HashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) {
        // Only ids from fabric.mod.json files count; the real loader also knows built-in mods such
        // as minecraft and java, and provided ids.
        return mods.stream().anyMatch(json -> id.equals(json.get("id").getAsString()));
    }

    /** {@code <fabric.gameDir>/config}, created if missing. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("fabric.gameDir", "."), "config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject json : mods) {
            for (String name : strings(json.getAsJsonObject("entrypoints"), key, "value")) {
                // Each value must name a class with a no-argument constructor; the real loader
                // also takes Class::member values and language adapters.
                out.add(type.cast(entrypointInstances.computeIfAbsent(name, FabricLoader::instantiate)));
            }
        }
        return out;
    }

    /** The mixin configs that the mods name, for the mixin agent. */
    public List<String> getMixinConfigs() {
        List<String> out = new ArrayList<>();
        // Entries are kept whatever their environment field says; the real loader skips configs
        // meant for the other side.
        mods.forEach(json -> out.addAll(strings(json, "mixins", "config")));
        return out;
    }

    /** The strings of an array whose items are strings or objects holding the string under objectKey. */
    private static List<String> strings(JsonObject json, String arrayKey, String objectKey) {
        List<String> out = new ArrayList<>();
        if (json != null && json.get(arrayKey) instanceof JsonArray items) {
            for (JsonElement item : items) {
                out.add(item.isJsonObject() ? item.getAsJsonObject().get(objectKey).getAsString() : item.getAsString());
            }
        }
        return out;
    }

    private static Object instantiate(String className) {
        try {
            return Class.forName(className, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate entrypoint " + className, e);
        }
    }
}
