// Stand-in for Cardinal Components API's EntityComponentFactoryRegistry: the factories come from every
// "cardinal-components-entity" entrypoint, asked once, when an entity's component is first looked up.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntityComponentFactoryRegistry {
    private static EntityComponentFactoryRegistry instance;
    private final Map<ComponentKey<?>, ComponentFactory<class_1657, ?>> playerFactories = new HashMap<>();

    public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, ComponentFactory<class_1657, ? extends C> factory) {
        playerFactories.put(key, factory);
    }

    public static synchronized Component createComponent(ComponentKey<?> key, class_1297 entity) {
        if (instance == null) {
            instance = new EntityComponentFactoryRegistry();
            for (EntityComponentInitializer initializer : FabricLoader.getInstance().getEntrypoints("cardinal-components-entity", EntityComponentInitializer.class)) {
                initializer.registerEntityComponentFactories(instance);
            }
        }
        ComponentFactory<class_1657, ?> factory = instance.playerFactories.get(key);
        // Only player factories exist here; Cardinal Components API also lets factories target
        // other entity classes through registerFor.
        if (factory == null || !(entity instanceof class_1657 player)) {
            throw new NoSuchElementException(key.getId() + " is not on " + entity);
        }
        return factory.createComponent(player);
    }
}
