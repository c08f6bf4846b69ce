// Stand-in for Minecraft's LivingEntityRenderer: draws the entity's model with its texture.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> {
    protected M field_4737;

    protected class_922(M model) { this.field_4737 = model; }

    public M method_4038() { return field_4737; }

    public abstract class_2960 method_3931(T entity);

    protected boolean method_4056(T entity) { return !entity.method_5767(); }

    protected float method_23185(T entity, float tickDelta) { return 0.0F; }

    /**
     * Unlike Minecraft, no pose, animation, feature layers, outline or name tag happen here; only
     * the model is drawn.
     */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        boolean visible = method_4056(entity);
        boolean translucent = !visible && !entity.method_5756(class_310.method_1551().field_1724);
        if (visible || translucent) {
            class_2960 texture = method_3931(entity);
            class_1921 layer = translucent ? class_1921.method_23580(texture) : class_1921.method_23576(texture);
            int overlay = class_4608.method_23625(class_4608.method_23210(method_23185(entity, tickDelta)),
                    class_4608.method_23212(entity.field_6235 > 0 || entity.field_6213 > 0));
            field_4737.method_2828(matrices, vertexConsumers.getBuffer(layer), light, overlay, 1.0F, 1.0F, 1.0F, translucent ? 0.15F : 1.0F);
        }
    }
}
