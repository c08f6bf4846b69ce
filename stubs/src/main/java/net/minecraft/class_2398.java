// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

/**
 * Only the witch particle type is registered in this stub.
 */
public class class_2398 {
    public static final class_2400 field_11249 = class_2378.method_10230(class_7923.field_41180, new class_2960("witch"), new class_2400());
}
