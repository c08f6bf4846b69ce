// Stand-in for Minecraft's SpawnGroup.
package net.minecraft;

public enum class_1311 {
    field_6302, // MONSTER
    field_6294, // CREATURE
    field_6303, // AMBIENT
    field_34447, // AXOLOTLS
    field_17715 // MISC
}
