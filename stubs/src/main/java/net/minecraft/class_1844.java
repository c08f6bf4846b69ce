// Stand-in for Minecraft's PotionUtil.
package net.minecraft;

public class class_1844 {
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.potion = potion;
        return stack;
    }

    /**
     * Unset gives null, not EMPTY.
     */
    public static class_1842 method_8063(class_1799 stack) { return stack.potion; }
}
