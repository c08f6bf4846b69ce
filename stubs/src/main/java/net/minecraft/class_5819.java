// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    float method_43057();

    double method_43058();

    int method_43048(int bound);

    /**
     * Backed by java.util.Random, not Minecraft's own generator classes.
     */
    static class_5819 method_43047() {
        Random random = new Random();
        return new class_5819() {
            public float method_43057() { return random.nextFloat(); }
            public double method_43058() { return random.nextDouble(); }
            public int method_43048(int bound) { return random.nextInt(bound); }
        };
    }
}
