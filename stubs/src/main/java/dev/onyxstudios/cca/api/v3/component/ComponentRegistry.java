// Stand-in for Cardinal Components API's ComponentRegistry: one key per id.
package dev.onyxstudios.cca.api.v3.component;

import net.minecraft.class_2960;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        // componentClass is ignored here, whereas Cardinal Components API rejects an id reused
        // with a different class.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
    }
}
