/*
 * Renders class_1439 entities through ReplacedIronGolemGeoModel, handing GeckoLib one
 * ReplacedIronGolemEntity created with the renderer as its animatable.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_1439;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

import xyz.evveno.fundyadvertisement.entities.ReplacedIronGolemEntity;

public class ReplacedIronGolemRenderer extends GeoReplacedEntityRenderer<class_1439, ReplacedIronGolemEntity> {
    public ReplacedIronGolemRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ReplacedIronGolemGeoModel(), new ReplacedIronGolemEntity());
    }
}
