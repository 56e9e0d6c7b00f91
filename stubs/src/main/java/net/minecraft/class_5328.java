// Stand-in for Minecraft 1.20.1 (intermediary names): ItemUsage (exchangeStack).
package net.minecraft;

public class class_5328 {
    public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) {
        boolean creative = player.method_31549().field_7477;
        if (creative) {
            if (!player.method_31548().method_7379(output)) player.method_31548().method_7394(output);
            return input;
        }
        input.method_7934(1);
        if (input.method_7960()) return output;
        if (!player.method_31548().method_7394(output)) player.method_7328(output, false);
        return input;
    }
}
