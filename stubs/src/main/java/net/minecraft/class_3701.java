// Stand-in for Minecraft's OcelotEntity: its young is a plain ocelot.
package net.minecraft;

public class class_3701 extends class_1296 {
    public class_3701(class_1299<? extends class_3701> type, class_1937 world) { super(type, world); }

    public class_3701 method_16104(class_3218 world, class_1296 mate) {
        return class_1299.field_6081.method_5883(world);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) { return method_16104(world, mate); }
}
