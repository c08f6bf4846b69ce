// Stand-in for Minecraft's PlayerEntityRenderer.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(boolean slim) { super(new class_591<>(slim)); }

    /**
     * A fixed Steve texture; the game returns the player's own skin.
     */
    @Override
    public class_2960 method_3931(class_742 player) { return new class_2960("textures/entity/player/wide/steve.png"); }
}
