// Stand-in for Minecraft's PlayerEntityModel: the biped parts plus sleeves, pants and jacket.
package net.minecraft;

import java.util.List;

public class class_591<T extends class_1309> extends class_572<T> {
    public final class_630 field_3484 = new class_630("left_sleeve");
    public final class_630 field_3486 = new class_630("right_sleeve");
    public final class_630 field_3482 = new class_630("left_pants");
    public final class_630 field_3479 = new class_630("right_pants");
    public final class_630 field_3483 = new class_630("jacket");
    private final boolean field_3480;

    /**
     * Minecraft's constructor reads its parts from a baked root part; this stub only stores the
     * thin-arm flag.
     */
    public class_591(boolean thinArms) { this.field_3480 = thinArms; }

    @Override
    protected Iterable<class_630> method_22948() {
        return List.of(field_3391, field_3401, field_27433, field_3392, field_3397, field_3394,
                field_3482, field_3479, field_3484, field_3486, field_3483);
    }
}
