package net.quarano.shapeShifterCurseFabric.player_form_render;

/**
 * Implemented on the player model by a mixin.
 */
public interface ModelRootAccessor {
    boolean originalFur$isSlim();
}
