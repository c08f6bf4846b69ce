// Stand-in for Fabric API's AttachmentType: the key of data attached to an entity.
package net.fabricmc.fabric.api.attachment.v1;

public final class AttachmentType<A> {
    AttachmentType() {
    }
}
