// Stand-in for Minecraft 1.20.1 (intermediary names): EntityRendererFactory and its Context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> method_32166(class_5618 context);

    class class_5618 {
        private final class_310 client;

        public class_5618(class_310 client) { this.client = client; }

        /**
         * Reads only the Fabric layer registry, where Minecraft reads its baked model loader.
         */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.get(layer);
            if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
            return provider.createModelData().method_32109();
        }


        public class_310 client() { return client; }
    }
}
