// Stand-in for Minecraft 1.20.1 (intermediary names): DrawContext; records every draw call in order instead of drawing.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

public class class_332 {
    public record DrawnText(String text, class_2561 source, int x, int y, int color, boolean shadow, float screenX, float screenY) {}
    public record DrawnTexture(class_2960 id, int x, int y, int width, int height, float u, float v, float screenX, float screenY, float[] shaderColor) {}
    public record Fill(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {}

    private final class_310 client;
    private final class_4587 matrices = new class_4587();
    public final List<Object> calls = new ArrayList<>();
    public final List<DrawnText> texts = new ArrayList<>();
    public final List<DrawnTexture> textures = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Object> world = new ArrayList<>();

    public class_332(class_310 client) { this.client = client; }

    public class_4587 method_51448() { return matrices; }

    public class_4597 vertexConsumers() { return world::add; }

    public int method_51421() { return client.method_22683().method_4486(); }

    public int method_51443() { return client.method_22683().method_4502(); }

    private int text(class_327 renderer, String s, class_2561 source, int x, int y, int color, boolean shadow) {
        Vector3f p = matrices.transform(x, y, 0);
        // The color is kept as passed, whereas Minecraft's text renderer makes a color with
        // near-zero alpha fully opaque before drawing.
        DrawnText t = new DrawnText(s, source, x, y, color, shadow, p.x, p.y);
        texts.add(t);
        calls.add(t);
        return x + renderer.method_1727(s) + (shadow ? 1 : 0);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return text(renderer, text.getString(), text, x, y, color, shadow);
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        return text(renderer, text.getString(), null, x, y, color, shadow);
    }

    private void texture(class_2960 id, int x, int y, int w, int h, float u, float v) {
        Vector3f p = matrices.transform(x, y, 0);
        DrawnTexture t = new DrawnTexture(id, x, y, w, h, u, v, p.x, p.y, RenderSystem.getShaderColor());
        textures.add(t);
        calls.add(t);
    }

    /**
     * Nothing is drawn, the texture size is ignored and u and v stay in pixels; Minecraft divides
     * them by the texture size to get UVs.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        texture(texture, x, y, width, height, u, v);
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int texWidth, int texHeight) {
        texture(texture, x, y, width, height, u, v);
    }

    public void method_25297(class_2960 texture, int x1, int x2, int y1, int y2, int z, int regionWidth, int regionHeight, float u, float v, int texWidth, int texHeight) {
        texture(texture, x1, y1, x2 - x1, y2 - y1, u, v);
    }


    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        Fill f = new Fill(x1, y1, x2, y2, colorStart, colorEnd);
        fills.add(f);
        calls.add(f);
    }

    public void method_51422(float r, float g, float b, float a) { RenderSystem.setShaderColor(r, g, b, a); }

    public List<String> strings() { return texts.stream().map(DrawnText::text).toList(); }

    public DrawnText findText(String part) {
        for (DrawnText t : texts) if (t.text().contains(part)) return t;
        return null;
    }

    public boolean hasText(String part) { return findText(part) != null; }

    public List<DrawnTexture> texturesOf(class_2960 id) { return textures.stream().filter(t -> t.id().equals(id)).toList(); }
}
