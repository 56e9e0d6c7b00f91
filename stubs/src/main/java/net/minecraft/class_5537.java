// Stand-in for Minecraft 1.20.1 (intermediary names): BundleItem.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * Every click on a bundle here is silent, while vanilla BundleItem plays a remove, insert or drop
 * sound for the player.
 */
public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) { super(settings); }


    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        if (clickType != class_5536.field_27014) return false;
        class_1799 slotStack = slot.method_7677();
        if (slotStack.method_7960()) {
            removeFirstStack(stack).ifPresent(removed -> method_31560(stack, slot.method_32756(removed)));
        } else {
            class_1792 item = slotStack.method_7909();
            if (item.method_31568()) {
                int i = (64 - method_31563(stack)) / method_31562(slotStack);
                method_31560(stack, slot.method_32753(slotStack.method_7947(), i, player));
            }
        }
        return true;
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        if (clickType != class_5536.field_27014 || !slot.method_32754(player)) return false;
        if (otherStack.method_7960()) {
            removeFirstStack(stack).ifPresent(cursorStackReference::method_32332);
        } else {
            int i = method_31560(stack, otherStack);
            if (i > 0) otherStack.method_7934(i);
        }
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // A successful drop here records no item-used statistic, while vanilla increments it
        // before returning success.
        if (dropAllBundledItems(stack, user)) return class_1271.method_29237(stack, world.method_8608());
        return class_1271.method_22431(stack);
    }

    @Override public boolean method_31567(class_1799 stack) { return method_31563(stack) > 0; }
    @Override public int method_31569(class_1799 stack) { return Math.min(1 + 12 * method_31563(stack) / 64, 13); }
    @Override public int method_31571(class_1799 stack) { return 0x6666FF; }

    private static int method_31560(class_1799 bundle, class_1799 stack) {
        if (stack.method_7960() || !stack.method_7909().method_31568()) return 0;
        class_2487 nbt = bundle.method_7948();
        if (!nbt.method_10545("Items")) nbt.method_10566("Items", new class_2499());
        int i = method_31563(bundle);
        int j = method_31562(stack);
        int k = Math.min(stack.method_7947(), (64 - i) / j);
        if (k == 0) return 0;
        class_2499 list = nbt.method_10554("Items", 10);
        Optional<class_2487> merge = canMergeStack(stack, list);
        if (merge.isPresent()) {
            class_2487 c = merge.get();
            class_1799 s = class_1799.method_7915(c);
            s.method_7933(k);
            s.method_7953(c);
            list.remove(c);
            list.add(0, c);
        } else {
            class_2487 c = new class_2487();
            stack.method_46651(k).method_7953(c);
            list.add(0, c);
        }
        return k;
    }

    private static Optional<class_2487> canMergeStack(class_1799 stack, class_2499 items) {
        if (stack.method_31574(class_1802.field_27023)) return Optional.empty();
        return items.stream().filter(class_2487.class::isInstance).map(class_2487.class::cast)
                .filter(c -> class_1799.method_31577(class_1799.method_7915(c), stack)).findFirst();
    }

    private static int method_31562(class_1799 stack) {
        // Occupancy here comes only from the bundle case and the max stack size, while vanilla
        // also counts a beehive or bee nest that holds bees as 64.
        if (stack.method_31574(class_1802.field_27023)) return 4 + method_31563(stack);
        return 64 / stack.method_7914();
    }

    private static int method_31563(class_1799 stack) {
        return getBundledStacks(stack).mapToInt(class_5537::method_31564).sum();
    }

    private static int method_31564(class_1799 s) { return method_31562(s) * s.method_7947(); }

    private static Optional<class_1799> removeFirstStack(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        if (!nbt.method_10545("Items")) return Optional.empty();
        class_2499 list = nbt.method_10554("Items", 10);
        if (list.isEmpty()) return Optional.empty();
        class_1799 s = class_1799.method_7915(list.method_10602(0));
        list.remove(0);
        if (list.isEmpty()) stack.method_7983("Items");
        return Optional.of(s);
    }

    private static boolean dropAllBundledItems(class_1799 stack, class_1657 player) {
        class_2487 nbt = stack.method_7948();
        if (!nbt.method_10545("Items")) return false;
        if (player instanceof class_3222) {
            class_2499 list = nbt.method_10554("Items", 10);
            for (int i = 0; i < list.size(); i++) player.method_7328(class_1799.method_7915(list.method_10602(i)), true);
        }
        stack.method_7983("Items");
        return true;
    }

    private static Stream<class_1799> getBundledStacks(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) return Stream.empty();
        return nbt.method_10554("Items", 10).stream().map(class_2487.class::cast).map(class_1799::method_7915);
    }
}
