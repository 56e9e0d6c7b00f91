// Stand-in for Minecraft 1.20.1 (intermediary names): LivingEntity (health, damage with shield and armour, death, effects, equipment, simple travel).
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    protected class_1799 field_6277 = class_1799.field_8037;
    protected boolean field_6282;
    public float field_6283;
    public float field_6241;
    public final class_8080 field_42108 = new class_8080();
    public int field_6235;
    public int field_6213;
    protected float field_6253;
    private float health;
    private boolean dead;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1309 attacking;
    public float forwardSpeed, sidewaysSpeed;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = this.method_6063();
        this.method_49477(0.6F);
        this.field_6283 = this.method_36454();
    }

    @Override
    protected void method_5693() {}

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.7);
    }

    /**
     * Reads only the base value registered for the type, so modifiers never apply, and gives the
     * fallback where Minecraft throws for an attribute the entity lacks.
     */
    public double attributeValue(class_1320 attribute, double fallback) {
        class_5132 c = class_1299.DEFAULT_ATTRIBUTES.get(method_5864());
        return c != null && c.method_27310(attribute) ? c.method_26864(attribute) : fallback;
    }

    public float method_6063() { return (float) attributeValue(class_5134.field_23716, 20.0); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, this.method_6063())); }
    public void method_6025(float amount) { if (health > 0.0F) method_6033(health + amount); }
    public boolean method_29504() { return health <= 0.0F; }
    @Override public boolean method_5805() { return !method_31481() && health > 0.0F; }
    public boolean method_6109() { return false; }
    public boolean method_33190() { return true; }

    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) { return method_18394(pose, dimensions); }

    protected float method_18394(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }

    public boolean method_6057(class_1297 entity) {
        if (served(entity.method_37908()) != served(method_37908())) return false;
        class_243 a = method_33571(), b = entity.method_33571();
        double dx = b.field_1352 - a.field_1352, dy = b.field_1351 - a.field_1351, dz = b.field_1350 - a.field_1350;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (len > 128.0) return false;
        int steps = (int) Math.ceil(len * 4.0);
        // Samples points a quarter block apart instead of Minecraft's ray cast through block
        // shapes; a 2.0-long line gives 8 steps and tests 7 points.
        for (int i = 1; i < steps; i++) {
            double f = (double) i / steps;
            if (isSolidAt(a.field_1352 + dx * f, a.field_1351 + dy * f, a.field_1350 + dz * f)) return false;
        }
        return true;
    }

    // a client world counts as the server world it mirrors
    private static class_1937 served(class_1937 world) { return world instanceof class_638 c ? c.serverWorld() : world; }

    // ---- equipment ----
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public Iterable<class_1799> method_5661() {
        return java.util.List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public int method_6096() {
        int armor = 0;
        for (class_1799 s : method_5661()) if (!s.method_7960()) armor += s.method_7909().armorPoints();
        return armor;
    }

    public void method_20236(class_1268 hand) {}

    public void method_6103(class_1297 item, int count) {}

    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return !field_6277.method_7960(); }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            this.field_6277 = stack;
            this.activeHand = hand;
        }
    }


    /**
     * Counts any active shield at once, while Minecraft also needs five ticks of use.
     */
    public boolean method_6039() {
        return method_6115() && field_6277.method_7909() instanceof class_1819;
    }

    // ---- damage ----
    public boolean method_5679(class_1282 source) { return method_31481(); }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
        boolean blocked = false;
        if (amount > 0.0F && method_6061(source)) {
            this.method_6056(amount);
            amount = 0.0F;
            blocked = true;
        }
        this.field_42108.method_48567(1.5F);
        boolean fresh = true;
        if (this.field_6008 > 10) {
            if (amount <= this.field_6253) return false;
            this.method_6074(source, amount - this.field_6253);
            this.field_6253 = amount;
            fresh = false;
        } else {
            this.field_6253 = amount;
            this.field_6008 = 20;
            this.method_6074(source, amount);
            this.field_6235 = 10;
        }
        class_1297 a = source.method_5529();
        if (a instanceof class_1309 living) method_6015(living);
        if (method_29504()) {
            class_3414 s = method_6002();
            if (s != null) method_5783(s, 1.0F, 1.0F);
            method_6078(source);
        } else if (fresh) {
            class_3414 s = method_6011(source);
            if (s != null) method_5783(s, 1.0F, 1.0F);
        }
        return !blocked || amount > 0.0F;
    }

    /**
     * Unlike Minecraft, ignores damage types that bypass shields and uses the head yaw at zero
     * pitch.
     */
    public boolean method_6061(class_1282 source) {
        if (!method_6039()) return false;
        class_243 from = source.method_48791();
        if (from == null) return false;
        class_243 look = method_5631(0.0F, method_5791());
        double dx = from.field_1352 - method_23317(), dz = from.field_1350 - method_23321();
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4) return false;
        return (dx / len) * look.field_1352 + (dz / len) * look.field_1350 > 0.0;
    }

    public void method_6056(float amount) {}

    /**
     * Minecraft's armour formula with toughness fixed at zero and no armour wear or bypass check:
     * 10 armour against 8 damage gives g = 6, leaving 6.08.
     */
    protected float method_6132(class_1282 source, float amount) {
        float armor = method_6096();
        float g = Math.max(armor - amount / 2.0F, armor * 0.2F);
        g = Math.min(g, 20.0F);
        return amount * (1.0F - g / 25.0F);
    }

    protected void method_6074(class_1282 source, float amount) {
        if (method_5679(source)) return;
        amount = method_6132(source, amount);
        if (amount != 0.0F) this.method_6033(this.method_6032() - amount);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        int i = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (i <= 0) return false;
        method_5643(source, i);
        return true;
    }

    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }

    public void method_6078(class_1282 source) {
        if (method_31481() || dead) return;
        class_1297 killer = source.method_5529();
        dead = true;
        if (method_37908() instanceof class_3218 world) {
            if (killer != null) killer.method_5874(world, this);
            method_16080(source);
        }
    }

    protected void method_16080(class_1282 source) {}

    @Override
    public void method_5768() {
        method_6033(0.0F);
        method_6078(method_37908().method_48963().method_48829());
    }

    @Override
    protected void method_5825() { method_5643(method_37908().method_48963().method_48829(), 4.0F); }

    public class_1309 method_6065() { return attacker; }
    public int method_6117() { return lastAttackedTime; }
    public void method_6015(class_1309 attacker) { this.attacker = attacker; this.lastAttackedTime = this.field_6012; }
    public void method_6114(class_1297 target) { if (target instanceof class_1309 l) attacking = l; }

    // ---- status effects ----
    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

    /**
     * Skips Minecraft's applicability check and its applied and upgraded callbacks.
     */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        if (method_37908().field_9236) return false;
        class_1293 old = activeStatusEffects.get(effect.method_5579());
        if (old == null) {
            activeStatusEffects.put(effect.method_5579(), effect);
            return true;
        }
        return old.method_5590(effect);
    }

    public boolean method_6059(class_1291 effect) { return activeStatusEffects.containsKey(effect); }
    public class_1293 method_6112(class_1291 effect) { return activeStatusEffects.get(effect); }
    public Collection<class_1293> method_6026() { return activeStatusEffects.values(); }
    public Map<class_1291, class_1293> method_6088() { return activeStatusEffects; }

    protected void method_6050() {
        activeStatusEffects.values().removeIf(e -> !e.method_5585(this, () -> {}));
    }

    // ---- ticking ----
    @Override
    public void method_5670() {
        super.method_5670();
        if (method_5805()) {
            boolean invulnerable = this instanceof class_1657 p && p.method_31549().field_7477;
            if (method_5869() && !invulnerable) {
                method_5855(method_5669() - 1);
                if (method_5669() == -20) {
                    method_5855(0);
                    method_5643(method_37908().method_48963().method_48824(), 2.0F);
                }
            } else if (method_5669() < method_5748()) {
                method_5855(Math.min(method_5669() + 4, method_5748()));
            }
        }
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (method_29504()) method_6108();
        if (!method_37908().field_9236) method_6050();
    }

    protected void method_6108() {
        if (++field_6213 >= 20 && !method_37908().field_9236 && !(this instanceof class_1657)) method_31472();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_29504()) this.method_6007();
        // Snaps head and body to the yaw, while Minecraft turns the body gradually.
        this.field_6241 = method_36454();
        this.field_6283 = method_36454();
    }

    public void method_6007() {
        if (!method_37908().field_9236) this.method_6023();
        if (field_6282 && method_24828()) method_6043();
        this.method_6091();
    }

    protected void method_6023() {}

    public void method_6043() {
        class_243 v = method_18798();
        // Fixed at 0.42, without Minecraft's jump boost, block multiplier or sprint push.
        method_18800(v.field_1352, 0.42, v.field_1350);
        method_24830(false);
    }

    public void method_5660(boolean jumping) { this.field_6282 = jumping; }

    public float method_6029() { return (float) attributeValue(class_5134.field_23719, 0.1); }

    protected void method_6091() {
        double px = method_23317(), pz = method_23321();
        class_243 v = method_18798();
        if (forwardSpeed != 0 || sidewaysSpeed != 0) {
            // Treats every block's slipperiness as 0.6, as does the friction below, where
            // Minecraft reads the block underfoot.
            float accel = method_24828() ? method_6029() * 0.21600002F / (0.6F * 0.6F * 0.6F) : 0.02F;
            double s = accel;
            double sin = Math.sin(method_36454() * Math.PI / 180.0), cos = Math.cos(method_36454() * Math.PI / 180.0);
            // Input is not normalised as in Minecraft, so full forward and sideways input together
            // push about 1.41 times as far.
            v = v.method_1031((sidewaysSpeed * cos - forwardSpeed * sin) * s, 0, (forwardSpeed * cos + sidewaysSpeed * sin) * s);
        }
        if (method_5799()) {
            v = v.method_18805(0.8, 0.8, 0.8).method_1031(0, method_5740() ? 0 : -0.02, 0);
            if (field_6282) v = v.method_1031(0, 0.04, 0);
        } else if (!method_5740()) {
            // Gravity is added before the move, while Minecraft subtracts it after, so an entity
            // at rest drops 0.08 in its first tick here.
            v = v.method_1031(0, -0.08, 0);
        }
        boolean ground = method_24828();
        this.moveBy(v);
        v = method_18798();
        double friction = ground ? 0.6 * 0.91 : 0.91;
        method_18800(v.field_1352 * friction, v.field_1351 * 0.98, v.field_1350 * friction);
        double dx = method_23317() - px, dz = method_23321() - pz;
        float dist = (float) Math.sqrt(dx * dx + dz * dz) * 4.0F;
        field_42108.method_48568(Math.min(dist, 1.0F), 0.4F);
    }
}
