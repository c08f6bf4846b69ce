// Stand-in for Minecraft's ItemStack; the potion stands where the game keeps it in the stack's NBT.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    class_1842 potion;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }
}
