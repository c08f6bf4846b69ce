package net.quarano.shapeShifterCurseFabric.status_effects.attachment;

import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.status_effects.BaseTransformativeStatusEffect;

/**
 * The transformation pending on a player, if any.
 */
public class PlayerEffectAttachment {
    public PlayerForms currentToForm;
    public BaseTransformativeStatusEffect currentEffect;
}
