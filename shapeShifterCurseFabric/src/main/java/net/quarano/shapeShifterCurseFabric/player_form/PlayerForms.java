package net.quarano.shapeShifterCurseFabric.player_form;

/**
 * The forms a player can take; RegPlayerForms holds the PlayerFormBase of each.
 */
public enum PlayerForms {
    ORIGINAL_SHIFTER,
    ALPHA_0,
    BETA_0,
    GAMMA_0,
    OMEGA_SP,
    CHI_SP,
    ALLAY_SP,
    AXOLOTL_0,
    BAT_0,
    OCELOT_0,
    FAMILIAR_FOX_0,
    FERAL_CAT_SP
}
