// Stand-in for Minecraft 1.20.1 (intermediary names): StatusEffectInstance (effect, duration ticking down, amplifier, flags).
package net.minecraft;

import java.util.Objects;

public class class_1293 implements Comparable<class_1293> {
    private final class_1291 type;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;

    public class_1293(class_1291 type) { this(type, 0, 0); }
    public class_1293(class_1291 type, int duration) { this(type, duration, 0); }
    public class_1293(class_1291 type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) { this(type, duration, amplifier, ambient, visible, visible); }
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.type = type; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.showParticles = visible; this.showIcon = showIcon;
    }
    public class_1293(class_1293 other) { this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon); }

    public class_1291 method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
    public boolean method_5591() { return ambient; }
    public boolean method_5581() { return showParticles; }
    public boolean method_5592() { return showIcon; }
    public String method_5586() { return type.method_5567(); }

    /**
     * Keeps no hidden effect: a weaker but longer effect is dropped, where Minecraft saves it to
     * resume later.
     */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        if (that.amplifier > amplifier) { amplifier = that.amplifier; duration = that.duration; changed = true; }
        else if (that.amplifier == amplifier && duration != -1 && (that.duration == -1 || that.duration > duration)) { duration = that.duration; changed = true; }
        if (!that.ambient && ambient || changed) { ambient = that.ambient; changed = true; }
        if (that.showParticles != showParticles) { showParticles = that.showParticles; changed = true; }
        if (that.showIcon != showIcon) { showIcon = that.showIcon; changed = true; }
        return changed;
    }

    /**
     * Never runs the callback, and passes -1 for an infinite effect where Minecraft passes the
     * entity's age.
     */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        if (duration > 0 || duration == -1) {
            if (type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier);
            if (duration > 0) duration--;
        }
        return duration > 0 || duration == -1;
    }

    /**
     * Orders by duration alone, ignoring the ambient, infinite and colour keys Minecraft also
     * uses.
     */
    @Override public int compareTo(class_1293 o) { return Integer.compare(duration, o.duration); }
    @Override public boolean equals(Object o) {
        return o instanceof class_1293 i && i.type == type && i.duration == duration && i.amplifier == amplifier && i.ambient == ambient && i.showParticles == showParticles && i.showIcon == showIcon;
    }
    @Override public int hashCode() { return Objects.hash(type, duration, amplifier, ambient); }
    @Override public String toString() { return method_5586() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration; }
}
