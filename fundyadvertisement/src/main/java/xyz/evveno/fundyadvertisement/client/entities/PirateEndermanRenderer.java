/*
 * Draws PirateEndermanEntity with a new PirateEndermanGeoModel and answers texture requests from
 * that model's static TEXTURE, so both lookups read one field.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import xyz.evveno.fundyadvertisement.entities.PirateEndermanEntity;

public class PirateEndermanRenderer extends GeoEntityRenderer<PirateEndermanEntity> {
    public PirateEndermanRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new PirateEndermanGeoModel());
    }

    @Override
    public class_2960 getTextureLocation(PirateEndermanEntity animatable) {
        return PirateEndermanGeoModel.TEXTURE;
    }
}
