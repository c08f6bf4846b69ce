// Stand-in for Minecraft's EntityType: creates entities with its factory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = vanilla("player", (type, world) -> null);
    public static final class_1299<class_1640> field_6145 = vanilla("witch", class_1640::new);
    public static final class_1299<class_1564> field_6090 = vanilla("evoker", class_1564::new);
    public static final class_1299<class_3701> field_6081 = vanilla("ocelot", class_3701::new);
    /**
     * Creating from this type returns null in this stub, whereas the game's item type builds an
     * ItemEntity.
     */
    public static final class_1299<class_1542> field_6052 = vanilla("item", (type, world) -> null);

    private final class_4049<T> factory;

    private class_1299(class_4049<T> factory) { this.factory = factory; }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(factory));
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /** The spawn group only matters to the game's natural spawner, which is not stood in for. */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        /** Dimensions only matter to collision, which the stand-in has none of. */
        public class_1300<T> method_17687(float width, float height) { return this; }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory); }
    }
}
