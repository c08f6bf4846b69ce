// Stand-in for Minecraft's VertexConsumer: instead of vertices, it records which part was drawn with
// which alpha, in the list of the provider it came from.
package net.minecraft;

import java.util.List;

public class class_4588 {
    private final class_1921 layer;
    private final List<String> drawn;

    class_4588(class_1921 layer, List<String> drawn) {
        this.layer = layer;
        this.drawn = drawn;
    }

    public void quad(String part, float alpha) { drawn.add(layer + " " + part + " " + alpha); }
}
