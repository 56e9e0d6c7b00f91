// Stand-in for Minecraft 1.20.1 (intermediary names): ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null);
    private final class_1792 field_8038;
    private int field_8031;
    private class_2487 field_8040;
    private class_2561 customName;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? null : item.method_8389();
        this.field_8031 = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public int method_7947() { return method_7960() ? 0 : field_8031; }
    public void method_7939(int count) { this.field_8031 = count; }
    public void method_7933(int amount) { method_7939(field_8031 + amount); }
    public void method_7934(int amount) { method_7933(-amount); }

    public class_1799 method_7971(int amount) {
        int i = Math.min(amount, method_7947());
        class_1799 s = method_7972();
        s.method_7939(i);
        method_7934(i);
        return s;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 s = new class_1799(field_8038, field_8031);
        if (field_8040 != null) s.field_8040 = field_8040.method_10553();
        s.customName = customName;
        return s;
    }

    public class_1799 method_46651(int count) {
        class_1799 s = method_7972();
        if (!s.method_7960()) s.method_7939(count);
        return s;
    }

    public int method_7914() { return method_7909().method_7882(); }
    public boolean method_7946() { return method_7914() > 1 && (!method_7963() || !method_7986()); }
    public boolean method_7963() { return !method_7960() && field_8038.method_7841() > 0 && (field_8040 == null || !field_8040.method_10577("Unbreakable")); }
    public boolean method_7986() { return method_7963() && method_7919() > 0; }
    public int method_7919() { return field_8040 == null ? 0 : field_8040.method_10550("Damage"); }
    public void method_7974(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); }
    public int method_7936() { return method_7909().method_7841(); }

    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        if (!method_7963()) return false;
        // Unbreaking never reduces the damage and no durability criterion fires, unlike the game;
        // the random and player arguments go unused.
        if (amount <= 0) return false;
        int i = method_7919() + amount;
        method_7974(i);
        return i >= method_7936();
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().method_8608()) return;
        if (entity instanceof class_1657 p && p.method_31549().field_7477) return;
        if (!method_7963()) return;
        if (method_7970(amount, null, entity instanceof class_3222 sp ? sp : null)) {
            breakCallback.accept(entity);
            // The game also counts a broken-item stat for players here.
            method_7934(1);
            method_7974(0);
        }
    }

    public class_2487 method_7969() { return field_8040; }
    public boolean method_7985() { return !method_7960() && field_8040 != null && !field_8040.method_33133(); }
    public class_2487 method_7948() { if (field_8040 == null) field_8040 = new class_2487(); return field_8040; }

    public class_2487 method_7911(String key) {
        if (method_7948().method_10573(key, 10)) return field_8040.method_10562(key);
        class_2487 c = new class_2487();
        field_8040.method_10566(key, c);
        return c;
    }

    public class_2487 method_7941(String key) { return field_8040 == null || !field_8040.method_10573(key, 10) ? null : field_8040.method_10562(key); }

    public void method_7983(String key) {
        if (field_8040 != null && field_8040.method_10545(key)) {
            field_8040.method_10551(key);
            if (field_8040.method_33133()) field_8040 = null;
        }
    }

    public class_2561 method_7964() {
        class_2487 display = method_7941("display");
        if (display != null && display.method_10573("Name", 8)) {
            String name = display.method_10558("Name");
            return customName != null && customName.getString().equals(name) ? customName : class_2561.method_43470(name);
        }
        return method_7909().method_7864(this);
    }

    public class_1799 method_7977(class_2561 name) {
        if (name == null) { method_7925(); return this; }
        // The name is stored as a plain string, not as the game's JSON text; the styled text
        // survives only in the cached field, and only while its string still matches.
        method_7911("display").method_10582("Name", name.getString());
        this.customName = name;
        return this;
    }

    public void method_7925() {
        class_2487 display = method_7941("display");
        if (display != null) {
            display.method_10551("Name");
            if (display.method_33133()) method_7983("display");
        }
        customName = null;
    }

    public void method_7978(class_1887 enchantment, int level) {
        method_7948();
        if (!field_8040.method_10573("Enchantments", 9)) field_8040.method_10566("Enchantments", new class_2499());
        class_2499 list = field_8040.method_10554("Enchantments", 10);
        class_2487 e = new class_2487();
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        e.method_10582("id", String.valueOf(id));
        e.method_10575("lvl", (short) (byte) level);
        list.add(e);
    }

    public class_2499 method_7921() { return field_8040 != null ? field_8040.method_10554("Enchantments", 10) : new class_2499(); }

    // Level of an enchantment stored in the "Enchantments" NBT list (vanilla EnchantmentHelper.getLevel), 0 if absent.
    public int getEnchantmentLevel(class_1887 enchantment) {
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        class_2499 list = method_7921();
        for (int i = 0; i < list.size(); i++) {
            class_2487 e = list.method_10602(i);
            // Exact string match: an id stored without its namespace is missed, though the game
            // parses it first.
            if (String.valueOf(id).equals(e.method_10558("id"))) return Math.max(0, Math.min(255, e.method_10550("lvl")));
        }
        return 0;
    }

    public class_2487 method_7953(class_2487 nbt) {
        class_2960 id = class_7923.field_41178.method_10221(method_7909());
        nbt.method_10582("id", id == null ? "minecraft:air" : id.toString());
        nbt.method_10567("Count", (byte) method_7947());
        if (field_8040 != null) nbt.method_10566("tag", field_8040.method_10553());
        return nbt;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        // Nothing thrown here is caught, whereas the game's reader returns the empty stack on
        // failure.
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        class_1799 s = new class_1799(item, nbt.method_10571("Count"));
        if (nbt.method_10573("tag", 10)) s.field_8040 = nbt.method_10562("tag").method_10553();
        return s.method_7960() ? field_8037 : s;
    }


    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (!a.method_31574(b.method_7909())) return false;
        if (a.method_7960() && b.method_7960()) return true;
        return java.util.Objects.equals(a.field_8040, b.field_8040);
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left.method_7960() && right.method_7960()) return true;
        return left.method_7947() == right.method_7947() && method_31577(left, right);
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); }
    /**
     * Forwards directly; the game first refuses blocks an adventure-mode player may not use it on
     * and counts successful uses in stats.
     */
    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) method_7909().method_7888(this, world, entity, slot, selected);
    }

    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) {
        // The result is dropped; the game counts a use stat when it is true.
        method_7909().method_7879(this, world, state, pos, miner);
    }


    public boolean method_31575(class_1735 slot, class_5536 clickType, class_1657 player) { return method_7909().method_31565(this, slot, clickType, player); }

    public boolean method_31576(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        return method_7909().method_31566(this, stack, slot, clickType, player, cursorStackReference);
    }


    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
