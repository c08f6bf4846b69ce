/*
 * Formats skill-use and damage events as single info lines on the SLF4J logger named SSCA-Log.
 * Both public methods are static and are called from the mixins, and describeEntity renders each
 * side of a damage event as a name followed by method_5845 in parentheses.
 */
package net.quarano.shapeShifterCurseFabric.ssc_addon.util;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SscSkillLogger {
    private static final Logger LOGGER = LoggerFactory.getLogger("SSCA-Log");

    private SscSkillLogger() {
    }

    public static void logSkillUse(class_3222 player, class_2960 powerId) {
        LOGGER.info("[Skill] {}({}) used: {}", player.method_7334().getName(), player.method_5845(), powerId);
    }

    public static void logDamage(class_1309 victim, class_1282 source, float amount) {
        if (victim == null || source == null) {
            return;
        }
        // method_5529 may return null; describeEntity turns that into the text null instead of
        // failing.
        class_1297 attacker = source.method_5529();
        String attackerDesc = describeEntity(attacker);
        String targetDesc = describeEntity(victim);
        // The damage mixin calls this at RETURN, so this is the health left after the hit.
        float currentHp = victim.method_6032();
        float maxHp = victim.method_6063();
        String sourceName = source.method_5525();
        // Example: an amount of 4.5 on a target left with 15.5 of 20 health logs dmg=4.50
        // hp=15.50/20.00.
        LOGGER.info("[Damage] source={} attacker={} target={} dmg={} hp={}/{}",
            sourceName,
            attackerDesc,
            targetDesc,
            String.format("%.2f", amount),
            String.format("%.2f", currentHp),
            String.format("%.2f", maxHp));
    }

    private static String describeEntity(class_1297 e) {
        if (e == null) {
            return "null";
        }
        if (e instanceof class_1657) {
            class_1657 p = (class_1657) e;
            return p.method_7334().getName() + "(" + p.method_5845() + ")";
        }
        return e.method_5864().method_5882() + "(" + e.method_5845() + ")";
    }
}
