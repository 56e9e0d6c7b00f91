/*
 * A rhythm-game HUD layer driven entirely by static state: start() and stop() reset it and toggle
 * isReady, which gates onHudRender and is also read by other code. Each HUD frame measures wall
 * time with System.nanoTime and advances a beat accumulator from the song's BPM to spawn arrows
 * below the screen centre. It then moves those arrows upward and judges key presses against four
 * fixed marker arrows above the centre. Hits and misses set textMessage and textTime, which later
 * frames turn into a fading banner, and send health changes to the server through PacketManager.
 */
package xyz.evveno.fundyadvertisement.client.ddr;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4587;
import net.minecraft.class_5481;
import net.minecraft.class_757;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient;
import xyz.evveno.fundyadvertisement.networking.PacketManager;
import xyz.evveno.fundyadvertisement.networking.Packets;

public class DDRHudOverlay implements HudRenderCallback {
    private static final class_2960 DDR_ARROWS = FundyAdvertisement.id("textures/gui/ddr_arrows.png");

    /**
     * Only arrows of types 1 and 2 are ever added here, in spawn order. The markers are rebuilt
     * each frame and never stored, so within a lane the earliest entry is the one nearest the
     * markers.
     */
    private static final List<Arrow> arrows = new ArrayList<>();
    
    private static HitQuality textMessage = HitQuality.NULL;
    private static float textTime = 0;
    /**
     * Timestamp of the previous timed frame; reset() refreshes it so that time spent before
     * start() is not counted.
     */
    private static long last_time = System.nanoTime();
    
    private static Songs song = null;
    /**
     * Accumulates microseconds scaled by the beat rate; each time it passes 1,000,000, one spawn
     * step occurs.
     */
    private static float songTimer = 0;
    /**
     * A separate microsecond counter that triggers the song sound once.
     */
    private static float songTimerForSongStartingLol = 0;
    private static int arrowsUntilReady = 0;
    public static boolean isReady = false;
    private static boolean isSongPlaying = false;

    private static int arrowSpawnCounter = 0;
    private static int arrowCombo = 0;
    
    /**
     * Returns every field except isReady to its starting value; start() and stop() both call it
     * and then set isReady themselves.
     */
    private static void reset() {
        textMessage = HitQuality.NULL;
        textTime = 0;
        last_time = System.nanoTime();
        song = null;
        songTimer = 0;
        songTimerForSongStartingLol = 0;
        arrowsUntilReady = 0;
        clearArrows();
        isSongPlaying = false;
        arrowSpawnCounter = 0;
        arrowCombo = 0;
    }
    
    public static void stop() {
        reset();
        if (class_310.method_1551() != null && class_310.method_1551().method_1483() != null) {
            // stop all sounds, including the song if it is playing
            class_310.method_1551().method_1483().method_4881();
        }
        isReady = false;
    }
    
    public static void start() {
        reset();
        isReady = true;
    }
    
    public void onHudRender(class_332 drawContext, float tickDelta) {
        var client = class_310.method_1551();
        if (client == null || client.field_1724 == null || !isReady) { return; }

        RenderSystem.setShader(class_757::method_34542);

        drawMarkerArrows(drawContext);

        // if something else has messed with the color, reset to normal color
        RenderSystem.setShaderColor(1, 1, 1, 1);
        
        // The first frame after start() only picks the song and primes songTimer at the threshold.
        // The next frame's delta then pushes it over and spawns the first step at once.
        if (song == null) {
            song = Songs.LITTLE_SAMBA;
            songTimer = 1000000;

        } else {
            long current_time = System.nanoTime();
            // Elapsed time is kept in microseconds as an int.
            int delta_time = (int)((current_time - last_time)  / 1000);
            last_time = current_time;
            // Per microsecond the accumulator gains BPM/60 * 0.25, so a step comes every four
            // beats. At a BPM of 120 the factor is 0.5, and 1,000,000 is reached after 2,000,000
            // microseconds, or two seconds.
            songTimer += delta_time * ((song.BPM / 60.0f) * 0.25f);
            // Once about 1.85 seconds of frame time has accumulated, the sound plays. The counter
            // then jumps to 500,000,000, outside the window, so it cannot play again until
            // reset().
            if (songTimerForSongStartingLol >= 1850000 && songTimerForSongStartingLol < 3000000) {
                client.field_1724.method_17356(song.soundEvent, class_3419.field_15247, 1.0f, 1.0f);
                songTimerForSongStartingLol = 500000000;
            } else {
                songTimerForSongStartingLol += delta_time;
            }

            if (songTimer > 1000000) {
                // Subtracting instead of zeroing keeps the remainder, so steps don't drift against
                // the beat.
                songTimer -= 1000000;
                // need to wait a few extra beats to start
                if (arrowsUntilReady > 0) {
                    arrowsUntilReady--;
                }
                else {
                    // create a new arrow
                    int yHeight = (int) ((((client.method_22683().method_4502() / 2) - (Arrow.height * 0.7f))) / Arrow.scale);
                    
                    // Every fourth step, starting with the first, spawns a type 2 pair from seven
                    // fixed lane combinations; the other steps spawn one type 1 arrow in a random
                    // lane.
                    if (arrowSpawnCounter % 4 == 0) {
                        switch (FundyAdvertisement.RANDOM.nextInt(7)) {
                            case 0 -> {
                                createPlayerArrow(2, 0, yHeight);
                                createPlayerArrow(2, 1, yHeight);
                            }
                            case 1 -> {
                                createPlayerArrow(2, 0, yHeight);
                                createPlayerArrow(2, 2, yHeight);
                            }
                            case 2 -> {
                                createPlayerArrow(2, 1, yHeight);
                                createPlayerArrow(2, 2, yHeight);
                            }
                            case 3 -> {
                                createPlayerArrow(2, 3, yHeight);
                                createPlayerArrow(2, 1, yHeight);
                            }
                            case 4 -> {
                                createPlayerArrow(2, 3, yHeight);
                                createPlayerArrow(2, 2, yHeight);
                            }
                            case 5 -> {
                                createPlayerArrow(2, 0, yHeight);
                                createPlayerArrow(2, 3, yHeight);
                            }
                            case 6 -> {
                                createPlayerArrow(2, 2, yHeight);
                                createPlayerArrow(2, 3, yHeight);
                            }
                        }
                    }
                    else {
                        createPlayerArrow(1, FundyAdvertisement.RANDOM.nextInt(4), yHeight);
                    }
                    arrowSpawnCounter++;
                }
            }
            
            // The banner is drawn before arrows are moved and judged, so a judgement made in this
            // frame shows from the next frame.
            checkHits(drawContext, tickDelta);
            
            // Converts microseconds to milliseconds for the movement step.
            float deltaTimeM = delta_time / 1000f;
            updatePlayerArrows(drawContext, deltaTimeM);
            
            drawPlayerArrows(drawContext);
        }
    }
    
    /**
     * NULL, the value before any judgement, matches no case and draws nothing.
     */
    private void checkHits(class_332 drawContext, float tickDelta) {
        if (textMessage != null) {
            switch (textMessage) {
                case PERFECT:
                    drawFancyText(drawContext, "Perfect!!", 255, 200, 30, tickDelta);
                    break;
                case GREAT:
                    drawFancyText(drawContext, "Great!", 255, 255, 70, tickDelta);
                    break;
                case GOOD:
                    drawFancyText(drawContext, "Good!", 50, 255, 70, tickDelta);
                    break;
                case MEH:
                    drawFancyText(drawContext, "Meh.", 30, 255, 190, tickDelta);
                    break;
                case MISS:
                    drawFancyText(drawContext, "Miss", 220, 180, 180, tickDelta);
                    break;
            }
        }
    }
    
    private void drawFancyText(class_332 drawContext, String message, int r, int g, int b, float tickDelta) {
        // textTime grows by 0.018 per unit of tickDelta. Once it passes 1 the banner stops drawing
        // until a new judgement resets it to 0.
        textTime += (tickDelta) * 0.018f;
        if (textTime > 1) { return; }
        
        // Cubing the time holds the banner steady at first, then fades and grows it late. At
        // textTime 0.5 the cube is 0.125, giving alpha 1 - 0.15 = 0.85 and scale 3.25; alpha
        // reaches 0 near textTime 0.94.
        float textTimePow = (float) Math.pow(textTime, 3.0);
        
        RenderSystem.setShaderColor(1, 1, 1, 1 - (textTimePow * 1.2f));
        
        int fillColour = ARGBToColor(255, r,          g,          b);
        // The outline is the fill colour with each channel quartered.
        int outlineColour = ARGBToColor(255, r / 4, g / 4, b / 4);
        
        float scale = 3.0f + 2.0f * textTimePow;

        var client = class_310.method_1551();
        
        // background gradient
        drawContext.method_25296(0, 0, client.method_22683().method_4486(), client.method_22683().method_4502(), ARGBToColor(10, r, g, b), ARGBToColor(80, r, g, b));
        
        // The combo suffix appears only from two hits on, for example Great! (3x).
        if (arrowCombo > 1) { message += String.format(" (%dx)", arrowCombo); }
        
        // wide drop shadow
        float shadowScale = scale - 0.5f + 2.0f * (float)Math.pow(textTime + 0.4, 3.0);
        int shadowColor = ARGBToColor(128, 255, 255, 255);
        DrawText(drawContext, message, 0, -1, shadowScale, shadowColor);
        
        // Four copies offset by one unit in each direction, with the fill on top, form an outline.
        // The offsets are applied after scaling, so the outline thickens as the scale grows.
        DrawText(drawContext, message, 0, 1, scale, outlineColour);
        DrawText(drawContext, message, 0, -1, scale, outlineColour);
        DrawText(drawContext, message, 1, 0, scale, outlineColour);
        DrawText(drawContext, message, -1, 0, scale, outlineColour);
        
        DrawText(drawContext, message, 0, 0, scale, fillColour);
    }
    
    /** draw the arrows the player needs to hit */
    private void drawMarkerArrows(class_332 drawContext) {
        var client = class_310.method_1551();
        // The negative of the spawn height, placing the markers the same distance above the centre
        // as arrows start below it.
        int yHeight = (int) (((-client.method_22683().method_4502() / 2) + (Arrow.height * 0.7f)) / Arrow.scale);

        Arrow left = createArrow(0, 0, yHeight);
        Arrow down = createArrow(0, 1, yHeight);
        Arrow up = createArrow(0, 2, yHeight);
        Arrow right = createArrow(0, 3, yHeight);

        drawArrow(drawContext, left);
        drawArrow(drawContext, down);
        drawArrow(drawContext, up);
        drawArrow(drawContext, right);
    }
    
    /** Removes all non-marker arrows */
    private static void clearArrows() {
        // Stepping i back after each removal keeps the loop on the element that shifted into the
        // freed slot.
        for (int i = 0; i < arrows.size(); i++) {
            Arrow arrow = arrows.get(i);
            if (arrow.type != 0) {
                arrows.remove(arrow);
                i--;
            }
        }
    }
    
    private void createPlayerArrow(int type, int rotation, int y) {
        arrows.add(createArrow(type, rotation, y));
    }
    
    private Arrow createArrow(int type, int rotation, int y) {
        int spacing = 30;
        // Lanes are 30 units apart and centred: rotations 0 to 3 give x of -45, -15, 15 and 45,
        // doubled by Arrow.scale when drawn.
        int x = -spacing * 2 + spacing * rotation + spacing / 2;
        return new Arrow(type, rotation, x, y);
    }
    
    /** update the position of arrows */
    private void updatePlayerArrows(class_332 drawContext, float delta_time) {
        var client = class_310.method_1551();
        for (int i = 0; i < arrows.size(); i++) {
            Arrow arrow = arrows.get(i);
            if (arrow.type == 0) { continue; }
            
            // check for hits
            if (FundyAdvertisementClient.keyBindingDDRLeftPressedFirstTick && arrow.rotation == 0) {
                FundyAdvertisementClient.keyBindingDDRLeftPressedFirstTick = false;
                handleArrowHitRegistration(arrow);
                arrows.remove(arrow);
                i--;
            }
            else if (FundyAdvertisementClient.keyBindingDDRDownPressedFirstTick && arrow.rotation == 1) {
                FundyAdvertisementClient.keyBindingDDRDownPressedFirstTick = false;
                handleArrowHitRegistration(arrow);
                arrows.remove(arrow);
                i--;
            }
            else if (FundyAdvertisementClient.keyBindingDDRUpPressedFirstTick && arrow.rotation == 2) {
                FundyAdvertisementClient.keyBindingDDRUpPressedFirstTick = false;
                handleArrowHitRegistration(arrow);
                arrows.remove(arrow);
                i--;
            }
            else if (FundyAdvertisementClient.keyBindingDDRRightPressedFirstTick && arrow.rotation == 3) {
                FundyAdvertisementClient.keyBindingDDRRightPressedFirstTick = false;
                handleArrowHitRegistration(arrow);
                arrows.remove(arrow);
                i--;
            }
            // remove arrows that are off the screen
            else if (arrow.y < (-client.method_22683().method_4502()/4) - Arrow.height/8) {
                textMessage = HitQuality.MISS;
                
                // Sends the same -3 health value as a press that lands too far from the marker.
                PacketManager.toServer(Packets.DDR_HEALTH_PACKET, -3);
                
                client.field_1724.method_17356(class_3417.field_14627, class_3419.field_15248, 0.1f, 0.3f);
                
                textTime = 0.0f;
                arrowCombo = 0;
                
                arrows.remove(arrow);
                i--;
            }
            else {
                // move the arrows up the screen
                float moveDist = 0.05f;
                // 0.05 units per millisecond is 50 units per second, so travelling from 43 to the
                // markers at -43 takes about 1.72 seconds.
                arrow.y -= (moveDist * delta_time);
            }
        }
    }
    
    private void handleArrowHitRegistration(Arrow arrow) {
        var client = class_310.method_1551();
        // The target is the marker row, computed the same way as in drawMarkerArrows; the distance
        // is measured in unscaled units after truncation.
        int desiredDistance = (int) (((-client.method_22683().method_4502()/2) + (Arrow.height*0.7f)) / Arrow.scale);
        int actualDistance = Math.abs((int) (desiredDistance - arrow.y));

        // MISS is the default, and only the final branch leaves it in place.
        textMessage = HitQuality.MISS;
        
        // The windows are under 2, 7, 14 and 21 units, and only a perfect sends a positive health
        // value. Anything 21 or further is a miss that resets the combo; for example, an arrow at
        // -38 against a target of -43 is 5 away, a great.
        if (actualDistance < 2)         { // perfect
            textMessage = HitQuality.PERFECT;
            PacketManager.toServer(Packets.DDR_HEALTH_PACKET, 1);
            client.field_1724.method_17356(class_3417.field_14627, class_3419.field_15248, 0.3f, 1.2f);
            
            arrowCombo++;
        }
        else if (actualDistance < 7)    { // great
            textMessage = HitQuality.GREAT;
            client.field_1724.method_17356(class_3417.field_14627, class_3419.field_15248, 0.3f, 1.1f);

            arrowCombo++;
        }
        else if (actualDistance < 14)   { // good
            textMessage = HitQuality.GOOD;
            client.field_1724.method_17356(class_3417.field_14627, class_3419.field_15248, 0.3f, 0.95f);
            
            arrowCombo++;
        }
        else if (actualDistance < 21)   { // meh
            textMessage = HitQuality.MEH;
            client.field_1724.method_17356(class_3417.field_14627, class_3419.field_15248, 0.3f, 0.85f);
            
            arrowCombo++;
        }
        else {
            PacketManager.toServer(Packets.DDR_HEALTH_PACKET, -3);

            client.field_1724.method_17356(class_3417.field_14627, class_3419.field_15248, 0.1f, 0.3f);
            
            arrowCombo = 0;
        }
        
        // Restarts the banner fade for every judgement.
        textTime = 0.0f;
    }
    
    private void DrawText(class_332 drawContext, String message, int x, int y, float scale, int color) {
        var client = class_310.method_1551();
        if (client == null) { return; }
        var width = client.method_22683().method_4486();
        var height = client.method_22683().method_4502();
        class_4587 matrixStack = drawContext.method_51448();
        matrixStack.method_22903();
        // The origin moves to the screen centre before scaling and the x, y offset comes after, so
        // offsets are in scaled units.
        matrixStack.method_46416(width / 2, height / 2, 0);
        matrixStack.method_22905(scale, scale, 1);
        matrixStack.method_46416(x, y, 0);
        class_5481 orderedText = class_2561.method_43470(message).method_30937();
        class_327 textRenderer = client.field_1772;
        // Centres the text horizontally by half its width and lifts it by a fifth of
        // textRenderer.field_2000.
        var textX = 0 - client.field_1772.method_30880(orderedText) / 2;
        drawContext.method_51430(textRenderer, orderedText, textX, 0 - textRenderer.field_2000 / 5, color, false);
        matrixStack.method_22909();
    }
    
    private void drawPlayerArrows(class_332 drawContext) {
        for (int i = 0; i < arrows.size(); i++) {
            final var arrow = arrows.get(i);
            drawArrow(drawContext, arrow.type, arrow.rotation, (int) arrow.x, (int) arrow.y);
        }
    }
    
    private void drawArrow(class_332 drawContext, Arrow arrow) {
        drawArrow(drawContext, arrow.type, arrow.rotation, (int) arrow.x, (int) arrow.y);
    }
    
    private void drawArrow(class_332 drawContext, int type, int rotation, int x, int y) {
        var client = class_310.method_1551();
        // tint a marker arrow red while its key is held down
        boolean shouldBeRed = false;
        if (type == 0) {
            if      (FundyAdvertisementClient.keyBindingDDRLeftPressed  && rotation == 0) { shouldBeRed = true; }
            else if (FundyAdvertisementClient.keyBindingDDRDownPressed  && rotation == 1) { shouldBeRed = true; }
            else if (FundyAdvertisementClient.keyBindingDDRUpPressed    && rotation == 2) { shouldBeRed = true; }
            else if (FundyAdvertisementClient.keyBindingDDRRightPressed && rotation == 3) { shouldBeRed = true; }
        }
        // The shader colour is set for each arrow because it persists between draws. Markers are
        // drawn at 0.85 alpha and tinted red while their key is held.
        RenderSystem.setShaderColor(shouldBeRed ? 1.3f : 1, shouldBeRed ? 0.6f : 1, shouldBeRed ? 0.6f : 1, type == 0 ? 0.85f : 1);
        // At scale 2 the atlas is 192 by 144, giving four 48-pixel columns (one per rotation) and
        // three rows (one per type). The position is the screen centre minus half an arrow plus
        // the scaled offset.
        drawContext.method_25291(DDR_ARROWS,
                (client.method_22683().method_4486() / 2 - Arrow.width / 2) + ((int) (x * Arrow.scale)),
                (client.method_22683().method_4502() / 2 - Arrow.height / 2) + ((int) (y * Arrow.scale)),
                0,
                rotation * Arrow.width,
                type * Arrow.height,
                Arrow.width,
                Arrow.height,
                (int) (96 * Arrow.scale),
                (int) (72 * Arrow.scale));
    }
    
    /**
     * Packs the channels into 0xAARRGGBB, each masked to 8 bits so out-of-range values wrap; (255,
     * 255, 200, 30) gives 0xFFFFC81E.
     */
    static int ARGBToColor(int a, int r, int g, int b) {
        int color = 0;
        color |= (a & 0xFF) << 24;
        color |= (r & 0xFF) << 16;
        color |= (g & 0xFF) << 8;
        color |= b & 0xFF;
        return color;
    }
    
    /**
     * type selects the texture row (0 marker, 1 single, 2 paired) and rotation selects the lane
     * and column; x and y are unscaled units from the screen centre.
     */
    private static class Arrow {
        public int type;
        public int rotation;
        public float x;
        public float y;
        
        /**
         * width and height are computed from scale once, when the class is initialised, so later
         * changes to scale don't resize them.
         */
        public static float scale = 2.0f;
        public static int width = (int) (24 * scale);
        public static int height = (int) (24 * scale);
        
        public Arrow(int type, int rotation, float x, float y) {
            this.type = type;
            this.rotation = rotation;
            this.x = x;
            this.y = y;
        }
    }
    
    private enum HitQuality {
        PERFECT,
        GREAT,
        GOOD,
        MEH,
        MISS,
        NULL
    }
}
