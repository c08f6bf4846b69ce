/*
 * Registers the mod's status effects under ssc ids when the class loads: eleven form
 * transformations and eleven potion effects. Four of the transformations have their own classes.
 * The other seven come from transform, which builds a plain BaseTransformativeStatusEffect aimed
 * at one form. These registered instances are the ones EffectManager records as pending, so the
 * identity checks in BaseTransformativeStatusEffect compare against these fields.
 */
package net.quarano.shapeShifterCurseFabric.status_effects;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.status_effects.transformative_effects.*;

/**
 * The transformative effects (TO_*_EFFECT) and the potion effects that start them.
 */
public class RegTStatusEffect {
    /**
     * Each field registers as its initializer runs, so the registration order follows the field
     * order.
     */
    public static final BaseTransformativeStatusEffect TO_ALPHA_0_EFFECT = register("to_alpha_0_effect", new ToAlphaStatus0());
    public static final BaseTransformativeStatusEffect TO_BETA_0_EFFECT = register("to_beta_0_effect", new ToBetaStatus0());
    public static final BaseTransformativeStatusEffect TO_GAMMA_0_EFFECT = register("to_gamma_0_effect", new ToGammaStatus0());
    public static final BaseTransformativeStatusEffect TO_CHI_SP_EFFECT = register("to_chi_sp_effect", new ToChiStatusSP());
    /**
     * The transform-built effects differ only in their target form.
     */
    public static final BaseTransformativeStatusEffect TO_OMEGA_SP_EFFECT = register("to_omega_sp_effect", transform(PlayerForms.OMEGA_SP));
    public static final BaseTransformativeStatusEffect TO_ALLAY_SP_EFFECT = register("to_allay_sp_effect", transform(PlayerForms.ALLAY_SP));
    public static final BaseTransformativeStatusEffect TO_AXOLOTL_0_EFFECT = register("to_axolotl_0_effect", transform(PlayerForms.AXOLOTL_0));
    public static final BaseTransformativeStatusEffect TO_BAT_0_EFFECT = register("to_bat_0_effect", transform(PlayerForms.BAT_0));
    public static final BaseTransformativeStatusEffect TO_OCELOT_0_EFFECT = register("to_ocelot_0_effect", transform(PlayerForms.OCELOT_0));
    public static final BaseTransformativeStatusEffect TO_FAMILIAR_FOX_0_EFFECT = register("to_familiar_fox_0_effect", transform(PlayerForms.FAMILIAR_FOX_0));
    public static final BaseTransformativeStatusEffect TO_FERAL_CAT_SP_EFFECT = register("to_feral_cat_sp_effect", transform(PlayerForms.FERAL_CAT_SP));

    /**
     * The potion effects are typed as plain class_1291, unlike the transformation fields above.
     */
    public static final class_1291 TO_ALPHA_POTION = register("to_alpha_potion", new ToAlphaStatusPotion());
    public static final class_1291 TO_BETA_POTION = register("to_beta_potion", new ToBetaStatusPotion());
    public static final class_1291 TO_GAMMA_POTION = register("to_gamma_potion", new ToGammaStatusPotion());
    public static final class_1291 TO_CHI_POTION = register("to_chi_potion", new ToChiStatusPotion());
    public static final class_1291 TO_OMEGA_POTION = register("to_omega_potion", new ToOmegaStatusPotion());
    public static final class_1291 TO_ALLAY_POTION = register("to_allay_potion", new ToAllayStatusPotion());
    public static final class_1291 TO_AXOLOTL_POTION = register("to_axolotl_potion", new ToAxolotlStatusPotion());
    public static final class_1291 TO_BAT_POTION = register("to_bat_potion", new ToBatStatusPotion());
    public static final class_1291 TO_OCELOT_POTION = register("to_ocelot_potion", new ToOcelotStatusPotion());
    /**
     * RegCustomPotions wraps this effect in the familiar fox potion, and TStatusApplier hands out
     * the bat, axolotl and ocelot potion effects.
     */
    public static final class_1291 TO_FAMILIAR_FOX_POTION = register("to_familiar_fox_potion", new ToFamiliarFoxStatusPotion());
    public static final class_1291 TO_FERAL_CAT_POTION = register("to_feral_cat_potion", new ToFeralCatStatusPotion());

    private static BaseTransformativeStatusEffect transform(PlayerForms toForm) {
        // 0xFFFFFF is white. Every effect built here shares this category and color and has its
        // flag set to false.
        return new BaseTransformativeStatusEffect(toForm, class_4081.field_18273, 0xFFFFFF, false);
    }

    /**
     * Returns the same object it registered, typed as it was passed in, so each field keeps its
     * subtype; the id becomes ssc:<id>.
     */
    private static <T extends class_1291> T register(String id, T effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(ShapeShifterCurseFabric.MOD_ID, id), effect);
    }

    /**
     * Has no body; calling it loads the class and so runs the registrations above.
     */
    public static void initialize() {
    }

    /**
     * Removes what a pending transformation shows: the nausea that EffectManager starts with it.
     */
    public static void removeVisualEffects(class_1657 player) {
        // Removal is by effect type, so nausea from any other source is removed as well.
        player.method_6016(class_1294.field_5916);
    }
}
