// Stand-in for Minecraft's WorldAccess.
package net.minecraft;

public interface class_1936 {
    int method_8615();

    int method_22339(class_2338 pos);

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
