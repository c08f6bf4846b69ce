/*
 * Registers the three transformative mob types as static finals, so they are in the entity
 * registry as soon as the class loads. initialize then gives each type its default attributes and
 * its spawn restriction. The bat and the ocelot share one spawn location kind and the axolotl has
 * another. All three use the same heightmap and leave the final yes or no to the mob's own
 * canCustomSpawn. The Example main creates a bat only after the main entrypoints, and so this
 * initialize, have run.
 */
package net.quarano.shapeShifterCurseFabric.form_giving_custom_entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.axolotl.TransformativeAxolotlEntity;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.bat.TransformativeBatEntity;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.ocelot.TransformativeOcelotEntity;

/**
 * The three transformative mobs: their types, default attributes and spawn rules.
 */
public class RegTransformativeEntity {
    /**
     * Each type pairs its constructor with a spawn group, and the three groups are different
     * fields, so each mob falls under a different group.
     */
    public static final class_1299<TransformativeBatEntity> TRANSFORMATIVE_BAT = register("transformative_bat",
            class_1299.class_1300.method_5903(TransformativeBatEntity::new, class_1311.field_6303).method_17687(0.5F, 0.9F));
    public static final class_1299<TransformativeAxolotlEntity> TRANSFORMATIVE_AXOLOTL = register("transformative_axolotl",
            class_1299.class_1300.method_5903(TransformativeAxolotlEntity::new, class_1311.field_34447).method_17687(0.75F, 0.42F));
    public static final class_1299<TransformativeOcelotEntity> TRANSFORMATIVE_OCELOT = register("transformative_ocelot",
            class_1299.class_1300.method_5903(TransformativeOcelotEntity::new, class_1311.field_6294).method_17687(0.6F, 0.7F));

    /**
     * Registers the built type under ssc:<id>, and also passes that bare id to the builder's
     * method_5905 when building. Registering "transformative_bat", for example, gives the registry
     * key ssc:transformative_bat and hands "transformative_bat" to the builder.
     */
    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(ShapeShifterCurseFabric.MOD_ID, id), builder.method_5905(id));
    }

    /**
     * Relies on the three fields above already being set, which holds because static initializers
     * run before any static method of the class.
     */
    public static void initialize() {
        FabricDefaultAttributeRegistry.register(TRANSFORMATIVE_BAT, TransformativeBatEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(TRANSFORMATIVE_AXOLOTL, TransformativeAxolotlEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(TRANSFORMATIVE_OCELOT, TransformativeOcelotEntity.createAttributes());
        // Each spawn rule is passed the mob's own canCustomSpawn as its predicate, so the spawn
        // checks themselves live in the entity classes.
        class_1317.method_20637(TRANSFORMATIVE_BAT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, TransformativeBatEntity::canCustomSpawn);
        class_1317.method_20637(TRANSFORMATIVE_AXOLOTL, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, TransformativeAxolotlEntity::canCustomSpawn);
        class_1317.method_20637(TRANSFORMATIVE_OCELOT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, TransformativeOcelotEntity::canCustomSpawn);
    }
}
