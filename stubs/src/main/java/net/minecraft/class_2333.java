// Stand-in for Minecraft 1.20.1 (intermediary names): EndPortalFrameBlock.
package net.minecraft;

import java.util.List;

public class class_2333 extends class_2248 {
    public static final class_2753 field_10954 = class_2753.method_11844("facing", class_2350.field_11041);
    public static final class_2746 field_10958 = class_2746.method_11825("eye");

    public class_2333(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10958, false));
    }

    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_10954); props.add(field_10958); }
}
