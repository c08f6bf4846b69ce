/*
 * Declares the ssc:player_form component key, and as the entity entrypoint gives each player its
 * own component instance, so the forms of different players never share state.
 */
package net.quarano.shapeShifterCurseFabric.player_form.ability;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import net.minecraft.class_2960;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;

/**
 * The "cardinal-components-entity" entrypoint: puts a PlayerFormComponent on every player.
 */
public class RegPlayerFormComponent implements EntityComponentInitializer {
    /**
     * The form lookups in FormAbilityManager, TransformManager and the fur mixin all go through
     * this key.
     */
    public static final ComponentKey<PlayerFormComponent> PLAYER_FORM =
            ComponentRegistry.getOrCreate(new class_2960(ShapeShifterCurseFabric.MOD_ID, "player_form"), PlayerFormComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // A new component for each player, so each one starts from the component's default form.
        registry.registerForPlayers(PLAYER_FORM, player -> new PlayerFormComponent());
    }
}
