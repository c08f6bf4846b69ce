// Stand-in for Minecraft's ActiveTargetGoal: the nearest living entity of the target class becomes the
// mob's target.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
    }

    @Override
    public void method_6268() {
        // Ignores checkVisibility and distance, which the game's goal both limits.
        class_1309 nearest = null;
        for (class_1297 entity : mob.method_37908().method_27909()) {
            if (entity != mob && targetClass.isInstance(entity) && !((class_1309) entity).method_29504()
                    && (nearest == null || mob.method_5858(entity) < mob.method_5858(nearest))) {
                nearest = (class_1309) entity;
            }
        }
        mob.method_5980(nearest);
    }
}
