// Stand-in for Cardinal Components API internals: launcher entry that runs the cardinal-components entrypoints (see CcaBoot).
package dev.onyxstudios.cca.internal;

public final class CcaBootstrap {
    private CcaBootstrap() {
    }

    public static void init() {
        CcaBoot.init();
    }
}
