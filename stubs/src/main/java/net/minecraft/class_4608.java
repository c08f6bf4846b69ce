// Stand-in for Minecraft's OverlayTexture: packs the hurt-flash coordinates.
package net.minecraft;

public class class_4608 {
    public static int method_23625(int u, int v) { return u | v << 16; }

    public static int method_23210(float progress) { return (int) (progress * 15.0F); }

    public static int method_23212(boolean hurt) { return hurt ? 3 : 10; }
}
