// Stand-in for Minecraft 1.20.1 (intermediary names): Random (backed by java.util.Random).
package net.minecraft;

public interface class_5819 {
    /**
     * Wraps java.util.Random, which never throws on concurrent use, unlike Minecraft's create(),
     * which fails when threads collide.
     */
    static class_5819 method_43047() { return of(new java.util.Random()); }
    static class_5819 method_43050() { return method_43047(); }

    private static class_5819 of(java.util.Random r) {
        return new class_5819() {
            public void method_43052(long seed) { r.setSeed(seed); }
            public class_5819 method_38420() { return of(new java.util.Random(r.nextLong())); }
            public int method_43054() { return r.nextInt(); }
            public int method_43048(int bound) { return r.nextInt(bound); }
            public long method_43055() { return r.nextLong(); }
            public boolean method_43056() { return r.nextBoolean(); }
            public float method_43057() { return r.nextFloat(); }
            public double method_43058() { return r.nextDouble(); }
            public double method_43059() { return r.nextGaussian(); }
        };
    }

    class_5819 method_38420();
    void method_43052(long seed);
    int method_43054();
    int method_43048(int bound);
    long method_43055();
    boolean method_43056();
    float method_43057();
    double method_43058();
    double method_43059();

}
