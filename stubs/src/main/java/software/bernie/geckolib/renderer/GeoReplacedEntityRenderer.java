// Stand-in for GeckoLib 4: GeoReplacedEntityRenderer (animates a stand-in animatable for a vanilla entity, then records it).
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoReplacedEntityRenderer<E extends class_1297, T extends GeoAnimatable> extends class_897<E> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected final T animatable;
    protected E currentEntity;

    public GeoReplacedEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model, T animatable) {
        super(renderManager);
        this.model = model;
        this.animatable = animatable;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public T getAnimatable() {
        return animatable;
    }

    @Override
    public class_2960 method_3931(E entity) {
        return getTextureLocation(animatable);
    }

    @Override
    public void method_3936(E entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        this.currentEntity = entity;
        // Animates and records only; GeckoLib's renderer also draws the baked model and its render
        // layers.
        model.handleAnimations(animatable, entity.method_5628(), GeoRenderer.entityState(animatable, entity, partialTick));
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
