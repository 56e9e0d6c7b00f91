// Stand-in for Minecraft 1.20.1 (intermediary names): Resource (opens its stream through a supplier).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class class_3298 {
    private final Callable<InputStream> opener;

    public class_3298(Callable<InputStream> opener) { this.opener = opener; }

    public InputStream method_14482() throws IOException {
        try {
            return opener.call();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
