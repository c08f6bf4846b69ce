/*
 * Declares the settings model: each public field gives one option's name, type and default value
 * for the config named "config-ssc".
 */
package net.quarano.shapeShifterCurseFabric.data;

import io.wispforest.owo.config.annotation.Config;

@Config(name = "config-ssc", wrapperName = "ConfigSSC")
public class ConfigModelSSC {
    public boolean keepOriginalSkin = false;

    public float transformativeBatSpawnChance = 0.2f;
    public float transformativeAxolotlSpawnChance = 0.4f;
    public float transformativeOcelotSpawnChance = 0.4f;
}
