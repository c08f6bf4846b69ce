/*
 * A bat variant that targets players. Once its cooldown ends, it attacks a targeted player within
 * three blocks and passes on a status effect through TStatusApplier. method_5773 drives the
 * cooldown and the attack each tick, and method_6121 deals damage only to players in the original
 * shifter form. canCustomSpawn allows spawns only below sea level, further gated by a configured
 * chance, the light level and the parent rule.
 */
package net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.bat;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1420;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.data.StaticParams;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.PlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.player_form.ability.RegPlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.status_effects.TStatusApplier;

public class TransformativeBatEntity extends class_1420 {
    private static final float ATTACK_COOLDOWN = 100.0F;
    public TransformativeBatEntity(class_1299<? extends class_1420> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Attributes for this type: 6 health, 0.5 attack damage (the amount method_6121 deals) and
     * movement speed 1.0.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 6.0)
                .method_26868(class_5134.field_23721, 0.5)
                .method_26868(class_5134.field_23719, 1.0);
    }

    /**
     * Ticks left before another attack. It is 0 at first, set to ATTACK_COOLDOWN after each
     * attempt and lowered by one per tick.
     */
    private float cooldown = 0;

    public static boolean canCustomSpawn(class_1299<TransformativeBatEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // The height test runs before the config chance, so no chance value, even 1 or above, can
        // spawn one at or above sea level.
        if (pos.method_10264() >= world.method_8615()) {
            return false;
        } else {
            int lightLevel = world.method_22339(pos);
            float Chance = ShapeShifterCurseFabric.commonConfig.transformativeBatSpawnChance();
            // Chances outside the open range skip the light and parent checks: 0 or below refuses
            // and 1 or above allows.
            if (Chance <= 0) {
                return false;
            } else if (Chance >= 1) {
                return true;
            }
            // The chance roll, the light check and the parent's rule must all pass. The light level
            // must not exceed a roll of 0 to 3: 0 always passes, 2 passes half the time, and 4 or
            // more never passes.
            return !(random.method_43057() > Chance) && (lightLevel <= random.method_43048(4) && method_20636(type, world, spawnReason, pos, random));
        }
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // A priority 1 goal that picks players as targets; the true flag makes it check
        // visibility.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (this.cooldown > 0) {
            this.cooldown--;
        }

        class_1309 target = this.method_5968();
        if (target instanceof class_1657 && this.cooldown <= 0) {
            class_1657 player = (class_1657) target;
            double distance = this.method_5858(player);

            // This is a squared distance, so the range is 3 blocks. The status effect and the
            // 100-tick cooldown still follow when method_6121 deals no damage, for example to a
            // player in another form.
            if (distance <= 9) {
                this.method_6121(player);
                TStatusApplier.applyStatusFromTMob(this, player);
                this.cooldown = ATTACK_COOLDOWN;
            }
        }

        // Runs on the client side only. It adds one particle per tick, within 0.25 sideways of the
        // mob and up to 1.5 above it.
        if (this.method_37908().field_9236) {
            for (int i = 0; i < 1; i++) {
                this.method_37908().method_8406(
                        StaticParams.CUSTOM_MOB_DEFAULT_PARTICLE,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5,
                        this.method_23318() + this.field_5974.method_43058() * 1.5,
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5,
                        0, 0, 0
                );
            }
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        if (target instanceof class_1657) {
            // 获取玩家形态组件
            PlayerFormComponent shifterComponent = target.getComponent(RegPlayerFormComponent.PLAYER_FORM);
            PlayerFormBase currentForm = shifterComponent.getCurrentForm();

            // 只攻击原初形态
            if (currentForm.equals(RegPlayerForms.ORIGINAL_SHIFTER)) {
                boolean attacked = target.method_5643(
                        this.method_48923().method_48812(this),
                        (float) this.method_26825(class_5134.field_23721)
                );

                if (attacked) {
                    // The on-hit follow-up runs only after a successful hit.
                    this.method_5723(this, target);
                }
                return attacked;
            }
            return false;
        }
        return super.method_6121(target);
    }
}
