// Stand-in for Minecraft's ModelPart: drawn unless hidden.
package net.minecraft;

public class class_630 {
    private final String name;
    public boolean field_38456;
    public boolean field_3665 = true;

    public class_630(String name) { this.name = name; }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (field_3665 && !field_38456) {
            // Emits one quad by name, ignoring matrices, light, overlay and colour.
            vertices.quad(name, alpha);
        }
    }
}
