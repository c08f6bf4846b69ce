// Stand-in for Minecraft's SpawnRestriction: one spawn predicate per entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    private static final Map<class_1299<?>, class_4306<?>> RESTRICTIONS = new HashMap<>();

    /** Private in the game; mods reach it through an access widener. */
    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
        // The location and heightmap arguments are dropped, while the game keeps them alongside
        // the predicate.
        if (RESTRICTIONS.putIfAbsent(type, predicate) != null) {
            throw new IllegalStateException("Duplicate spawn restriction for " + type);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        class_4306<T> predicate = (class_4306<T>) RESTRICTIONS.get(type);
        return predicate == null || predicate.test(type, world, spawnReason, pos, random);
    }

    public enum class_1319 {
        field_6317, // ON_GROUND
        field_6318, // IN_WATER
        field_19350 // NO_RESTRICTIONS
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random);
    }
}
