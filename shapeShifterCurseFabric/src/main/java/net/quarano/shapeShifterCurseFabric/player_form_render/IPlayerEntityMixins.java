package net.quarano.shapeShifterCurseFabric.player_form_render;

import java.util.List;

/**
 * Implemented on client players by a mixin.
 */
public interface IPlayerEntityMixins {
    List<OriginalFurClient.OriginFur> originalFur$getCurrentFurs();

    boolean originalFur$isPlayerInvisible();
}
