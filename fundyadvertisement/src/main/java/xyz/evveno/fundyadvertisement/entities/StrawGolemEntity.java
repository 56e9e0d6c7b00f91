/*
 * Entity subclass of class_1439 that only passes its type and world to the parent constructor.
 */
package xyz.evveno.fundyadvertisement.entities;

import net.minecraft.class_1299;
import net.minecraft.class_1439;
import net.minecraft.class_1937;

public class StrawGolemEntity extends class_1439 {
    public StrawGolemEntity(class_1299<? extends class_1439> entityType, class_1937 world) {
        super(entityType, world);
    }
}
