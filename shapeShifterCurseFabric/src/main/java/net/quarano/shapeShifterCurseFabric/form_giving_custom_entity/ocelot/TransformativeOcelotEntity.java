/*
 * An ocelot variant with 10 health that targets players. Once its cooldown has run out, it strikes
 * a targeted player within three blocks and passes on a status effect through TStatusApplier.
 * method_5773 handles the cooldown and the attack each tick, and method_6121 lets damage land only
 * on players in the original shifter form. Spawning depends only on a configured chance, and
 * breeding is left to the parent.
 */
package net.quarano.shapeShifterCurseFabric.form_giving_custom_entity.ocelot;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3701;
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

import org.jetbrains.annotations.Nullable;

public class TransformativeOcelotEntity extends class_3701 {

    private static final float ATTACK_COOLDOWN = 100.0F; // 以刻计，即5秒


    // 攻击冷却控制

    private float cooldown = 0;

    public TransformativeOcelotEntity(class_1299<? extends class_3701> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * 10 health, 0.5 attack damage (the hit dealt in method_6121) and movement speed 0.3.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23721, 0.5)
                .method_26868(class_5134.field_23719, 0.3);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // 添加攻击目标
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    public static boolean canCustomSpawn(class_1299<TransformativeOcelotEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random)
    {
        // No parent spawn rule or terrain test is consulted. At 0 or below spawning is refused, at
        // 1 or above it is allowed, and in between a single roll decides, so 0.25 admits about one
        // attempt in four.
        float Chance = ShapeShifterCurseFabric.commonConfig.transformativeOcelotSpawnChance();
        if(Chance <= 0)
        {
            return false;
        }
        else if (Chance >= 1) {
            return true;
        }

        return random.method_43057() < Chance;
    }


    @Override
    public void method_5773() {
        super.method_5773();

        // 处理攻击冷却
        if (this.cooldown > 0) {
            this.cooldown--;
        }

        // 攻击逻辑
        class_1309 target = this.method_5968();
        // The cooldown is checked before the range, so no distance is computed while cooling down.
        if (target instanceof class_1657 && this.cooldown <= 0) {
            class_1657 player = (class_1657) target;
            // method_5858 gives the squared distance, so the range of 9 is 3 blocks.
            double distance = this.method_5858(player);

            if (distance <= 9) { // 攻击范围
                // The result of method_6121 is ignored. The status effect and cooldown still
                // follow when no damage lands, for example on a player in another form.
                this.method_6121(player);
                TStatusApplier.applyStatusFromTMob(this, player);
                this.cooldown = ATTACK_COOLDOWN;
            }
        }

        // 添加持续性攻击粒子效果
        if (this.method_37908().field_9236) { // 仅在客户端执行
            for (int i = 0; i < 1; i++) { // 控制粒子密度
                this.method_37908().method_8406(
                        StaticParams.CUSTOM_MOB_DEFAULT_PARTICLE,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5, // X 偏移
                        this.method_23318() + this.field_5974.method_43058() * 0.5, // Y 偏移
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5, // Z 偏移
                        0, 0, 0 // 速度
                );
            }
        }
    }


    @Override
    public boolean method_6121(class_1297 target) {
        // Players are judged by their form instead of going through the parent attack; non-players
        // use the parent's attack.
        if (target instanceof class_1657) {
            // 获取玩家形态组件
            PlayerFormComponent shifterComponent = target.getComponent(RegPlayerFormComponent.PLAYER_FORM);
            PlayerFormBase currentForm = shifterComponent.getCurrentForm();

            // 只攻击原初形态
            if (currentForm.equals(RegPlayerForms.ORIGINAL_SHIFTER)) {
                // Damage equals the attack damage attribute, 0.5. A successful hit also runs the
                // on-hit follow-up, and the success is returned.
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

    /**
     * Child creation is handed to the parent's method. The result may be null, as the annotation
     * allows.
     */
    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) {
        // 沿用原版豹猫的繁殖逻辑
        return super.method_16104(world, mate);

    }
}
