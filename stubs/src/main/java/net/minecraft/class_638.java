// Stand-in for Minecraft's ClientWorld: records the particles added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class class_638 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    public class_638() { super(true); }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Only the parameters are kept; position and velocity are dropped.
        particles.add(parameters);
    }

    public void method_8441(BooleanSupplier shouldKeepTicking) { tickWorld(); }
}
