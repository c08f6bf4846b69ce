/*
 * Mod entrypoint. onInitialize runs one initialize call per area: status effects, items, potions,
 * transformative mobs, the effect attachment and the moon tracking. Several of these calls have
 * empty bodies, and calling them only loads their class so that its static registrations run
 * during mod initialization. Loading this class also reads commonConfig.
 */
package net.quarano.shapeShifterCurseFabric;

import net.fabricmc.api.ModInitializer;
import net.quarano.shapeShifterCurseFabric.cursed_moon.CursedMoon;
import net.quarano.shapeShifterCurseFabric.data.ConfigSSC;
import net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.RegTransformativeEntity;
import net.quarano.shapeShifterCurseFabric.item.RegCustomItem;
import net.quarano.shapeShifterCurseFabric.item.RegCustomPotions;
import net.quarano.shapeShifterCurseFabric.status_effects.RegTStatusEffect;
import net.quarano.shapeShifterCurseFabric.status_effects.attachment.EffectManager;

/**
 * The main entrypoint. commonConfig is loaded from config/config-ssc.json5 as soon as the class is
 * first used.
 */
public class ShapeShifterCurseFabric implements ModInitializer {
    /**
     * Namespace of every id the mod registers here, so a local name such as transformative_bat
     * becomes ssc:transformative_bat.
     */
    public static final String MOD_ID = "ssc";
    public static final ConfigSSC commonConfig = ConfigSSC.createAndLoad();

    @Override
    public void onInitialize() {
        RegTStatusEffect.initialize();
        RegCustomItem.initialize();
        RegCustomPotions.initialize();
        RegTransformativeEntity.initialize();
        EffectManager.initialize();
        CursedMoon.initialize();
    }
}
