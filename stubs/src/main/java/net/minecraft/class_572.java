// Stand-in for Minecraft's BipedEntityModel: draws its head and body parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398 = new class_630("head");
    public final class_630 field_3394 = new class_630("hat");
    public final class_630 field_3391 = new class_630("body");
    public final class_630 field_3401 = new class_630("right_arm");
    public final class_630 field_27433 = new class_630("left_arm");
    public final class_630 field_3392 = new class_630("right_leg");
    public final class_630 field_3397 = new class_630("left_leg");

    protected Iterable<class_630> method_22946() { return List.of(field_3398); }

    protected Iterable<class_630> method_22948() {
        return List.of(field_3391, field_3401, field_27433, field_3392, field_3397, field_3394);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        // Babies draw unscaled here; the game's biped model shrinks a child's parts.
        List<class_630> parts = new ArrayList<>();
        method_22946().forEach(parts::add);
        method_22948().forEach(parts::add);
        for (class_630 part : parts) {
            part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
    }
}
