/*
 * Draws StrawGolemEntity with a StrawGolemModel baked from STRAW_GOLEM_LAYER and, while its limb
 * animation is moving, adds a rocking rotation on top of the base renderer's transforms.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_927;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient;
import xyz.evveno.fundyadvertisement.entities.StrawGolemEntity;

public class StrawGolemRenderer extends class_927<StrawGolemEntity, StrawGolemModel<StrawGolemEntity>> {
    /**
     * Same path as ReplacedIronGolemGeoModel.TEXTURE, so both golem renderers share one image.
     */
    private static final class_2960 TEXTURE = new class_2960(FundyAdvertisement.MOD_ID, "textures/entity/wheat_golem.png");

    public StrawGolemRenderer(class_5617.class_5618 context) {
        super(context, new StrawGolemModel<>(context.method_32167(FundyAdvertisementClient.STRAW_GOLEM_LAYER)), 0.7f);
    }

    @Override
    public class_2960 method_3931(StrawGolemEntity ironGolemEntity) {
        return TEXTURE;
    }

    @Override
    protected void method_4058(StrawGolemEntity ironGolemEntity, class_4587 matrixStack, float animationProgress, float bodyYaw, float tickDelta) {
        super.method_4058(ironGolemEntity, matrixStack, animationProgress, bodyYaw, tickDelta);
        // When method_48566() is below 0.01 the rocking is skipped, leaving only the base
        // transforms.
        if (ironGolemEntity.field_42108.method_48566() < 0.01) {
            return;
        }
        float limbPos = ironGolemEntity.field_42108.method_48572(tickDelta) + 6.0f;
        // This is the same triangle wave as method_24504 with period 13, ranging over -1 to 1. At
        // limb position 0, limbPos is 6, so sway is (0.5 - 3.25) / 3.25 ≈ -0.85.
        float sway = (Math.abs(limbPos % 13.0f - 6.5f) - 3.25f) / 3.25f;
        // Applied after super, the rotation stacks on the base transforms; for limbPos from 0 up,
        // sway stays within -1 to 1, so the tilt stays within 6.5 degrees, e.g. a limb position of
        // 0.5 gives limbPos 6.5, sway -1 and -6.5 degrees.
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(6.5f * sway));
    }
}
