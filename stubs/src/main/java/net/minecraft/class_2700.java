// Stand-in for Minecraft 1.20.1 (intermediary names): BlockPattern (search in every orientation around a position).
package net.minecraft;

import java.util.function.Predicate;

public class class_2700 {
    // Direction vectors in vanilla Direction order: down, up, north, south, west, east.
    private static final int[][] DIRS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    private final Predicate<class_2694>[][][] pattern;
    private final int depth, height, width;

    public class_2700(Predicate<class_2694>[][][] pattern) {
        this.pattern = pattern;
        this.depth = pattern.length;
        this.height = pattern[0].length;
        this.width = pattern[0][0].length;
    }

    public int method_11710() { return depth; }
    public int method_11712() { return height; }
    public int method_11715() { return width; }

    /**
     * No exception for parallel fw and up, unlike Minecraft; a zero cross product then adds no
     * sideways offset.
     */
    static class_2338 translate(class_2338 pos, int[] fw, int[] up, int left, int down, int forwards) {
        int cx = fw[1] * up[2] - fw[2] * up[1], cy = fw[2] * up[0] - fw[0] * up[2], cz = fw[0] * up[1] - fw[1] * up[0];
        return pos.method_10069(up[0] * -down + cx * left + fw[0] * forwards, up[1] * -down + cy * left + fw[1] * forwards, up[2] * -down + cz * left + fw[2] * forwards);
    }

    private class_2702 testTransform(class_4538 world, class_2338 frontTopLeft, int[] fw, int[] up) {
        for (int i = 0; i < width; i++)
            for (int j = 0; j < height; j++)
                for (int k = 0; k < depth; k++)
                    if (!pattern[k][j][i].test(new class_2694(world, translate(frontTopLeft, fw, up, i, j, k), false))) return null;
        return new class_2702(world, frontTopLeft, fw, up, width, height, depth);
    }

    public class_2702 method_11708(class_4538 world, class_2338 pos) {
        int n = Math.max(Math.max(width, height), depth);
        for (int z = 0; z < n; z++)
            for (int y = 0; y < n; y++)
                for (int x = 0; x < n; x++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    for (int[] fw : DIRS)
                        for (int[] up : DIRS) {
                            if (up[0] == fw[0] && up[1] == fw[1] && up[2] == fw[2] || up[0] == -fw[0] && up[1] == -fw[1] && up[2] == -fw[2]) continue;
                            class_2702 r = testTransform(world, p, fw, up);
                            if (r != null) return r;
                        }
                }
        return null;
    }

    public static class class_2702 {
        private final class_4538 world;
        private final class_2338 frontTopLeft;
        private final int[] forwards, up;
        private final int width, height, depth;

        class_2702(class_4538 world, class_2338 frontTopLeft, int[] forwards, int[] up, int width, int height, int depth) {
            this.world = world; this.frontTopLeft = frontTopLeft; this.forwards = forwards; this.up = up;
            this.width = width; this.height = height; this.depth = depth;
        }

        public int method_11715() { return width; }
        public int method_11712() { return height; }
        public int method_11710() { return depth; }

        /**
         * Builds a fresh position on each call; Minecraft's result reuses the search's position
         * cache, so a state read during the search comes back instead of being read again.
         */
        public class_2694 method_11717(int x, int y, int z) {
            return new class_2694(world, class_2700.translate(frontTopLeft, forwards, up, x, y, z), false);
        }
    }
}
