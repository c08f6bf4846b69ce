/*
 * Injects at the head of the targeted class's onDeath so that, when the damage source's
 * method_5529 returns a class_3222, extra item stacks may be spawned where the victim dies. Two
 * independent rolls run in order: class_1640 or class_1564 victims may drop a potion, and
 * class_1308 victims killed while CursedMoon reports both a cursed moon and night may drop
 * moondust through handleMobDeathDrop.
 */
package net.quarano.shapeShifterCurseFabric.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1564;
import net.minecraft.class_1640;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.quarano.shapeShifterCurseFabric.cursed_moon.CursedMoon;
import net.quarano.shapeShifterCurseFabric.item.RegCustomItem;
import net.quarano.shapeShifterCurseFabric.item.RegCustomPotions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityDeathMixin {

    /**
     * Running at HEAD means the drops are spawned before the rest of onDeath runs, and the
     * callback never cancels it.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onEntityDeath(class_1282 source, CallbackInfo ci) {
        class_1309 entity = (class_1309)(Object)this;
        class_1937 world = entity.method_37908();
        // Nothing is spawned when field_9236 is set on the world; every check below runs only
        // otherwise.
        if (world.field_9236) {
            return;
        }
        // If this is null, every instanceof check below is false and nothing drops.
        class_1297 attacker = source.method_5529();

        // while killed by player
        if (attacker instanceof class_3222) {
            if (entity instanceof class_1640 || entity instanceof class_1564) {
                // about 35% chance to spawn potion
                if (Math.random() < 0.35f) {
                    class_1799 customPotion = class_1844.method_8061(new class_1799(class_1802.field_8436), RegCustomPotions.FAMILIAR_FOX_FORM_POTION);
                    entity.method_37908().method_8649(new class_1542(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321(), customPotion));
                }
            }
        }

        // while killed during the cursed moon
        if (CursedMoon.isCursedMoon() && CursedMoon.isNight()) {
            // The two rolls are separate, so a class_1564 that is also a class_1308, killed by a
            // player on a cursed-moon night, can drop both the potion and the dust.
            if (attacker instanceof class_3222 player) {
                if (entity instanceof class_1308) {
                    handleMobDeathDrop((class_1308) entity, player);
                }
            }
        }
    }

    /**
     * The caller has already checked for a player kill on a cursed-moon night, so this only rolls
     * the chance.
     */
    @Unique
    private void handleMobDeathDrop(class_1308 mob, class_3222 player) {
        // Generate moon dust 45% chance if player kill the mob
        if (Math.random() < 0.45f) {
            class_1799 stack = new class_1799(RegCustomItem.UNTREATED_MOONDUST);
            class_1542 item = new class_1542(mob.method_37908(), mob.method_23317(), mob.method_23318(), mob.method_23321(), stack);
            mob.method_37908().method_8649(item);
        }
    }
}
