// Stand-in for Minecraft 1.20.1 (intermediary names): PlayerEntity (inventory-backed equipment, abilities, hunger, messages, item pickup).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public final List<class_2561> chatLog = new ArrayList<>();
    public final List<class_2561> actionBarLog = new ArrayList<>();
    public final Map<class_1299<?>, Integer> killed = new HashMap<>();
    public int permissionLevel;
    private final GameProfile gameProfile;
    private final class_1661 inventory;
    private final class_1656 abilities = new class_1656();
    protected class_1702 field_7493 = new class_1702();
    public final class_1723 field_7498;
    public class_1703 field_7512;
    private boolean sprinting;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.gameProfile = profile;
        // Minecraft uses an offline UUID derived from the name when the profile id is null,
        // whereas here the id is passed on unchanged.
        this.method_5826(profile.getId());
        this.inventory = new class_1661(this);
        this.field_7498 = new class_1723(this.inventory, !world.field_9236, this);
        this.field_7512 = this.field_7498;
        this.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, yaw, 0.0F);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1);
    }

    /**
     * Fixed at 1.62, while Minecraft uses 1.27 when crouching and 0.4 when swimming, gliding or
     * spin-attacking.
     */
    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) { return 1.62F; }

    public GameProfile method_7334() { return gameProfile; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(gameProfile.getName()); }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public class_1702 method_7344() { return field_7493; }
    public boolean method_7337() { return abilities.field_7477; }
    public void setCreative(boolean creative) { abilities.field_7477 = creative; }
    public void method_7322(float exhaustion) { if (!abilities.field_7477 && !method_37908().field_9236) field_7493.method_7583(exhaustion); }

    @Override public class_3419 method_5634() { return class_3419.field_15248; }
    @Override public boolean method_5687(int level) { return permissionLevel >= level; }

    // ---- equipment lives in the inventory ----
    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.method_7391();
        if (slot == class_1304.field_6171) return inventory.field_7544.get(0);
        int i = armorIndex(slot);
        return i < 0 ? class_1799.field_8037 : inventory.field_7548.get(i);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.field_7545, stack);
        else if (slot == class_1304.field_6171) inventory.field_7544.set(0, stack);
        else if (armorIndex(slot) >= 0) inventory.field_7548.set(armorIndex(slot), stack);
        this.onSlotChanged(stack);
    }

    protected void onSlotChanged(class_1799 stack) {}

    static int armorIndex(class_1304 slot) {
        return slot == class_1304.field_6166 ? 0 : slot == class_1304.field_6172 ? 1 : slot == class_1304.field_6174 ? 2 : slot == class_1304.field_6169 ? 3 : -1;
    }

    // ---- sounds and messages ----
    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        method_37908().method_43128(this, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {}

    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBarLog : chatLog).add(message);
    }

    @Override
    public void method_43496(class_2561 message) { method_7353(message, false); }

    // ---- screens ----
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public void method_7346() { this.field_7512 = this.field_7498; }

    // ---- dropping ----
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { return method_7329(stack, false, retainOwnership); }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        double y = method_23320() - 0.3;
        class_1542 item = new class_1542(method_37908(), method_23317(), y, method_23321(), stack);
        item.method_6982(40);
        if (retainOwnership) item.method_48349(method_5667());
        if (throwRandomly) {
            float f = field_5974.method_43048(100) / 200.0F, g = (float) (field_5974.method_43058() * Math.PI * 2);
            item.method_18800(-Math.sin(g) * f, 0.2, Math.cos(g) * f);
        } else {
            // Minecraft adds a small random spread to this forward throw, while here the item
            // follows the look vector exactly.
            class_243 look = method_5720();
            item.method_18800(look.field_1352 * 0.3, look.field_1351 * 0.3 + 0.1, look.field_1350 * 0.3);
        }
        if (!method_37908().field_9236) method_37908().method_8649(item);
        return item;
    }

    // ---- damage ----
    @Override
    public boolean method_5679(class_1282 source) {
        return super.method_5679(source) || abilities.field_7477 && source.method_48792() != method_37908().method_48963().method_48829().method_48792();
    }

    @Override
    public void method_6056(float amount) {
        if (!field_6277.method_31574(class_1802.field_8255)) return;
        if (amount >= 3.0F) {
            int i = 1 + (int) Math.floor(amount);
            class_1268 hand = method_6058();
            field_6277.method_7956(i, this, p -> p.method_20236(hand));
            if (field_6277.method_7960()) {
                method_6122(hand, class_1799.field_8037);
                field_6277 = class_1799.field_8037;
            }
        }
    }

    @Override
    protected void method_6074(class_1282 source, float amount) {
        if (this.method_5679(source)) return;
        // Minecraft then also applies protection enchantments and absorption, and adds the damage
        // source's own exhaustion instead of a fixed 0.1.
        amount = this.method_6132(source, amount);
        if (amount != 0.0F) {
            this.method_7322(0.1F);
            this.method_6033(this.method_6032() - amount);
        }
    }

    @Override
    public boolean method_5874(class_3218 world, class_1309 other) {
        killed.merge(other.method_5864(), 1, Integer::sum);
        return true;
    }

    @Override
    protected void method_16080(class_1282 source) {
        // Minecraft skips this when the keepInventory game rule is on, and it destroys items with
        // Curse of Vanishing first.
        for (List<class_1799> list : List.of(inventory.field_7547, inventory.field_7548, inventory.field_7544)) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 s = list.get(i);
                if (!s.method_7960()) {
                    method_7329(s, true, false);
                    list.set(i, class_1799.field_8037);
                }
            }
        }
    }

    // ---- ticking ----
    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) {
            this.field_7493.method_7588(this);
        }
    }

    @Override
    public void method_6007() {
        double px = method_23317(), pz = method_23321();
        boolean wasOnGround = method_24828();
        super.method_6007();
        this.inventory.method_7381();
        if (!method_37908().field_9236 && method_5805()) {
            double dx = method_23317() - px, dz = method_23321() - pz;
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (sprinting) method_7322(0.1F * (float) dist);
            // Minecraft charges jump exhaustion in its jump method. Here any tick that leaves the
            // ground moving upward counts, knockback included.
            if (wasOnGround && !method_24828() && method_18798().field_1351 > 0) method_7322(sprinting ? 0.2F : 0.05F);
            for (class_1542 item : method_37908().method_8390(class_1542.class, method_5829().method_1009(1.0, 0.5, 1.0), e -> !e.method_31481())) {
                item.method_5694(this);
            }
        }
    }
}
