// Stand-in for Minecraft's MinecraftClient: the client's world, player, options and world renderer.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_761 field_1769 = new class_761(this);

    public static class_310 method_1551() { return INSTANCE; }
}
