// Stand-in for Minecraft's DefaultAttributeRegistry: the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    /** Written by the game for its own types and by Fabric API's FabricDefaultAttributeRegistry. */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    public static class_5132 method_26873(class_1299<? extends class_1309> type) { return DEFAULTS.get(type); }

    static {
        class_5132 mob = class_1308.method_26828().method_26866();
        DEFAULTS.put(class_1299.field_6097, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26866());
        DEFAULTS.put(class_1299.field_6145, mob);
        DEFAULTS.put(class_1299.field_6090, mob);
        DEFAULTS.put(class_1299.field_6081, mob);
    }
}
