// Stand-in for Minecraft 1.20.1 (intermediary names): ClientPlayNetworkHandler (the client's end of the in-JVM connection).
package net.minecraft;

public class class_634 {
    public final class_310 client;

    public class_634(class_310 client) { this.client = client; }
}
