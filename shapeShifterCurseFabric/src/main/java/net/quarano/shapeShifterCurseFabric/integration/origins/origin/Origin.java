package net.quarano.shapeShifterCurseFabric.integration.origins.origin;

import net.minecraft.class_2960;

/**
 * An origin a player has: each form's origin shares the form's id.
 */
public class Origin {
    private final class_2960 identifier;

    public Origin(class_2960 identifier) {
        this.identifier = identifier;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }
}
