// Stand-in for Cardinal Components API's ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;

    ComponentKey(class_2960 id) { this.id = id; }

    public class_2960 getId() { return id; }

    /** Components live on entities here. */
    public C get(Object provider) { return ((class_1297) provider).getComponent(this); }
}
