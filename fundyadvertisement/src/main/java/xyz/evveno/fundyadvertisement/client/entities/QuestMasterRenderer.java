/*
 * Draws QuestMasterEntity with QuestMasterGeoModel at default scale, taking the texture from that
 * model's static TEXTURE so the two lookups share one path.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import xyz.evveno.fundyadvertisement.entities.QuestMasterEntity;

public class QuestMasterRenderer extends GeoEntityRenderer<QuestMasterEntity> {
    public QuestMasterRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new QuestMasterGeoModel());
    }

    @Override
    public class_2960 getTextureLocation(QuestMasterEntity animatable) {
        return QuestMasterGeoModel.TEXTURE;
    }
}
