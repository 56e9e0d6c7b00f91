/*
 * Draws ClippyEntity with ClippyGeoModel, shrinking it to 40% when method_6109() holds, and after
 * each draw pulls the client player's view toward the entity if method_6057 passes for it.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2183;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import xyz.evveno.fundyadvertisement.entities.ClippyEntity;

public class ClippyRenderer extends GeoEntityRenderer<ClippyEntity> {
    public ClippyRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ClippyGeoModel());
    }

    @Override
    public class_2960 getTextureLocation(ClippyEntity animatable) {
        return ClippyGeoModel.TEXTURE;
    }

    @Override
    public void method_3936(ClippyEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        if (entity.method_6109()) {
            poseStack.method_22905(0.4f, 0.4f, 0.4f);
        }
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        // The view pull runs only after the model is drawn and only when none of these checks
        // returns early.
        if (entity.method_37908() == null || entity.method_31481() || entity.method_29504()) {
            return;
        }
        if (class_310.method_1551().field_1724 == null) {
            return;
        }
        if (class_310.method_1551().field_1724.method_37908() == null) {
            return;
        }
        if (class_310.method_1551().field_1724.method_6057(entity)) {
            // target is 1% of a point raised 0.75 of method_17682() above the entity, current is
            // 99% of method_33571() plus method_5720(), so each draw moves the look point 1%
            // toward the entity; e.g. (100,65,0) and (0,64,0) blend to (1,64.01,0).
            var target = entity.method_19538().method_1031(0, entity.method_17682() * 0.75f, 0).method_1021(0.01f);
            var current = class_310.method_1551().field_1724.method_33571().method_1019(class_310.method_1551().field_1724.method_5720()).method_1021(0.99f);
            class_310.method_1551().field_1724.method_5702(class_2183.class_2184.field_9851,target.method_1019(current));
        }
    }
}
