// Stand-in for Minecraft's RenderLayer: a named layer for a texture.
package net.minecraft;

/**
 * Layers here are only name labels, without the shader and render state Minecraft's layers carry.
 */
public class class_1921 {
    private final String name;

    private class_1921(String kind, class_2960 texture) { this.name = kind + "(" + texture + ")"; }

    public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }

    public static class_1921 method_28116(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull_z_offset", texture);
    }

    public static class_1921 method_42600(class_2960 texture) {
        return new class_1921("entity_translucent_emissive", texture);
    }

    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }

    @Override
    public String toString() { return name; }
}
