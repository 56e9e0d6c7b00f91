/*
 * Renders ComputerFoxEntity through ComputerFoxGeoModel, scaling the pose stack to 40% on all
 * three axes when method_6109() returns true and otherwise drawing at full size.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import xyz.evveno.fundyadvertisement.entities.ComputerFoxEntity;

public class ComputerFoxRenderer extends GeoEntityRenderer<ComputerFoxEntity> {
    public ComputerFoxRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ComputerFoxGeoModel());
    }

    @Override
    public class_2960 getTextureLocation(ComputerFoxEntity animatable) {
        return ComputerFoxGeoModel.TEXTURE;
    }

    @Override
    public void method_3936(ComputerFoxEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        if (entity.method_6109()) {
            // The scale must come before super.method_3936, because the base renderer draws with
            // whatever transform the stack holds then; e.g. a model 1 block tall comes out 0.4.
            poseStack.method_22905(0.4f, 0.4f, 0.4f);
        }
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
