// Stand-in for Minecraft's AxolotlEntity.
package net.minecraft;

public class class_5762 extends class_1296 {
    public class_5762(class_1299<? extends class_5762> type, class_1937 world) { super(type, world); }

    /** In the game: on clay below the sea; the stand-in world has no blocks, so below the sea level. */
    public static boolean method_38987(class_1299<? extends class_1308> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return pos.method_10264() < world.method_8615();
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) { return null; }
}
