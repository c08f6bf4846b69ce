// Stand-in for Fabric Loader's FabricLoader: mods, entrypoints and the config directory.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import net.fabricmc.loader.impl.ModJsons;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    // one instance per entrypoint class, shared by all keys and calls
    private final Map<String, Object> entrypointInstances = new HashMap<>();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        for (JsonObject json : ModJsons.all()) {
            if (json.has("id") && json.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** {@code <fabric.gameDir>/config}, created if missing. */
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("fabric.gameDir", "."), "config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject json : ModJsons.all()) {
            for (String name : ModJsons.strings(json.getAsJsonObject("entrypoints"), key, "value")) {
                out.add(type.cast(entrypointInstances.computeIfAbsent(name, FabricLoader::instantiate)));
            }
        }
        return out;
    }

    private static Object instantiate(String className) {
        try {
            var constructor = Class.forName(className, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate entrypoint " + className, e);
        }
    }
}
