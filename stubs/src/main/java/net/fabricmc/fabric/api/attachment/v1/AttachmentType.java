// Stand-in for Fabric API's AttachmentType: the key of data attached to an entity.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.class_2960;

public final class AttachmentType<A> {
    private final class_2960 identifier;

    AttachmentType(class_2960 identifier) {
        this.identifier = identifier;
    }

    public class_2960 identifier() {
        return identifier;
    }
}
