// Stand-in for Minecraft's MatrixStack (the stand-in renderer has no transforms).
package net.minecraft;

public class class_4587 {
}
