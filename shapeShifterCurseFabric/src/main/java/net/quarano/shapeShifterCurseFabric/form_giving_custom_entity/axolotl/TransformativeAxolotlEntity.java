/*
 * An axolotl variant that targets players. Once its cooldown allows, it strikes a targeted player
 * within three blocks and passes on a status effect through TStatusApplier. method_5959 adds the
 * player-targeting goal, method_5773 runs the cooldown and the attack each tick, and method_6121
 * lets damage land only on players whose form component reports the original shifter form.
 * canCustomSpawn combines a configured chance with the parent spawn rule.
 */
package net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.axolotl;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5762;
import net.minecraft.class_5819;
import net.quarano.shapeShifterCurseFabric.ShapeShifterCurseFabric;
import net.quarano.shapeShifterCurseFabric.data.StaticParams;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerFormBase;
import net.quarano.shapeShifterCurseFabric.player_form.RegPlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.PlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.player_form.ability.RegPlayerFormComponent;
import net.quarano.shapeShifterCurseFabric.status_effects.TStatusApplier;

public class TransformativeAxolotlEntity extends class_5762 {
    // 攻击控制
    private static final float ATTACK_COOLDOWN = 100.0F;
    /**
     * Ticks until the next attack may fire. It starts at 0, so the first attack can happen at
     * once. It is reset to ATTACK_COOLDOWN after each attempt and lowered by one per tick.
     */
    private float cooldown = 0;

    public TransformativeAxolotlEntity(class_1299<? extends class_5762> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 6.0)
                .method_26868(class_5134.field_23721, 0.5)
                .method_26868(class_5134.field_23719, 1.0);
    }

    public static boolean canCustomSpawn(class_1299<TransformativeAxolotlEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random)
    {
        // At 0 or below, spawning is refused; at 1 or above, it is always allowed. Neither case
        // consults any other rule.
        float Chance = ShapeShifterCurseFabric.commonConfig.transformativeAxolotlSpawnChance();
        if(Chance <= 0)
        {
            return false;
        }
        else if (Chance >= 1) {
            return true;
        }

        // Between those bounds, a passing roll allows the spawn outright and a failing roll defers
        // to the parent rule. A chance of 0.3 therefore admits 30% of attempts directly and leaves
        // the rest to that rule.
        if (random.method_43057() < Chance)
            return true;

        return method_38987(type, world, spawnReason, pos, random);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // 处理攻击冷却
        if (this.cooldown > 0) {
            this.cooldown--;
        }

        // 主动攻击最近的玩家
        class_1309 target = this.method_5968();
        if (target instanceof class_1657 && this.cooldown <= 0) {
            class_1657 player = (class_1657) target;
            double distance = this.method_5858(player);

            // method_5858 gives the squared distance, so 9 means 3 blocks. The status effect and
            // cooldown reset still follow when method_6121 deals no damage, for example to a
            // player in another form.
            if (distance <= 9) { // 攻击范围
                this.method_6121(player);
                TStatusApplier.applyStatusFromTMob(this, player);
                this.cooldown = ATTACK_COOLDOWN;
            }
        }

        // Runs on the client side only. The single-pass loop adds one particle per tick, within
        // 0.25 sideways of the mob and up to 0.5 above it.
        if (this.method_37908().field_9236) {
            for (int i = 0; i < 1; i++) {
                this.method_37908().method_8406(
                        StaticParams.CUSTOM_MOB_DEFAULT_PARTICLE,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5,
                        this.method_23318() + this.field_5974.method_43058() * 0.5,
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
                // Damage equals the attack damage attribute, which is 0.5 from createAttributes.
                // The on-hit follow-up runs only when the hit succeeds, and that success is
                // returned.
                boolean attacked = target.method_5643(
                        this.method_48923().method_48812(this),
                        (float) this.method_26825(class_5134.field_23721)
                );

                if (attacked) {
                    this.method_5723(this, target);
                }
                return attacked;
            }
            return false;
        }
        return super.method_6121(target);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Returns the pass result without calling the parent, so the parent's interaction handling
        // never runs for this mob.
        return class_1269.field_5811;
    }
}
