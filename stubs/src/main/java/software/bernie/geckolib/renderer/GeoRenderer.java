// Stand-in for GeckoLib 4: GeoRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    T getAnimatable();

    default class_2960 getTextureLocation(T animatable) {
        return getGeoModel().getTextureResource(animatable);
    }

    static <A extends GeoAnimatable> AnimationState<A> entityState(A animatable, class_1297 entity, float partialTick) {
        class_243 v = entity.method_18798();
        boolean moving = v.method_10216() * v.method_10216() + v.method_10215() * v.method_10215() > 1.0E-6;
        // Limb swing and amount are fixed at 0; GeckoLib derives them from the entity's walk
        // animation.
        AnimationState<A> state = new AnimationState<>(animatable, 0, 0, partialTick, moving);
        boolean child = entity instanceof class_1309 l && l.method_6109();
        float headYaw = entity instanceof class_1309 l ? l.field_6241 - l.field_6283 : 0;
        state.setData(DataTickets.TICK, animatable.getTick(entity));
        state.setData(DataTickets.ENTITY, entity);
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, child, headYaw, entity.method_36455()));
        return state;
    }
}
