// Stand-in for Minecraft's BlockPos (only its height is asked for).
package net.minecraft;

public class class_2338 {
    private final int y;

    public class_2338(int x, int y, int z) { this.y = y; }

    public int method_10264() { return y; }
}
