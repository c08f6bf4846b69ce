// Stand-in for Minecraft's VertexConsumerProvider; Immediate remembers, in order, what each render
// layer got.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final List<String> drawn = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) { return new class_4588(layer, drawn); }
    }
}
