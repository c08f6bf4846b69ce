// Stand-in for Fabric Loader's mod discovery: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class ModJsons {
    private static List<JsonObject> all;

    private ModJsons() {
    }

    /** Every fabric.mod.json of the system class loader, in class path order (read once). */
    public static synchronized List<JsonObject> all() {
        if (all == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(reader).getAsJsonObject());
                    } catch (RuntimeException e) {
                        throw new IllegalStateException("Bad fabric.mod.json: " + url, e);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            all = Collections.unmodifiableList(found);
        }
        return all;
    }

    /** The strings of an array whose items are strings or objects holding the string under objectKey. */
    public static List<String> strings(JsonObject json, String arrayKey, String objectKey) {
        List<String> out = new ArrayList<>();
        JsonElement array = json == null ? null : json.get(arrayKey);
        if (array instanceof JsonArray items) {
            for (JsonElement item : items) {
                out.add(item.isJsonObject() ? item.getAsJsonObject().get(objectKey).getAsString() : item.getAsString());
            }
        }
        return out;
    }
}
