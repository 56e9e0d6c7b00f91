/*
 * Client-side setup that registers packet receivers, entity renderers, a model layer, a resource
 * reload listener, key bindings and a per-tick handler, and holds the static pop-up tip and ad
 * state. The reload listener fills TIPS from JSON files under "tips"; a "tip" packet calls addTip,
 * which copies a definition into a positioned VisibleTip in VISIBLE_TIPS; tickTips then moves each
 * visible tip and drops those past the screen edge. The tick handler polls keys every client tick
 * to open screens, shake tips, start an ad, and derive edge-triggered DDR flags held in public
 * static fields.
 */
package xyz.evveno.fundyadvertisement;

import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_5601;

import org.lwjgl.glfw.GLFW;

import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.client.BandageScreen;
import xyz.evveno.fundyadvertisement.client.SplinterScreen;
import xyz.evveno.fundyadvertisement.client.StoreScreen;
import xyz.evveno.fundyadvertisement.client.TipScreen;
import xyz.evveno.fundyadvertisement.client.ddr.DDRHudOverlay;
import xyz.evveno.fundyadvertisement.client.entities.ClippyRenderer;
import xyz.evveno.fundyadvertisement.client.entities.ComputerFoxRenderer;
import xyz.evveno.fundyadvertisement.client.entities.PirateEndermanRenderer;
import xyz.evveno.fundyadvertisement.client.entities.QuestMasterRenderer;
import xyz.evveno.fundyadvertisement.client.entities.ReplacedIronGolemRenderer;
import xyz.evveno.fundyadvertisement.client.entities.StrawGolemModel;
import xyz.evveno.fundyadvertisement.client.entities.StrawGolemRenderer;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundyEntities;
import xyz.evveno.fundyadvertisement.registry.FundySounds;

public class FundyAdvertisementClient implements ClientModInitializer {
    /**
     * Keyed by the file path with the "tips/" prefix and ".json" suffix removed; emptied and
     * refilled on each resource reload, and addTip does nothing for a name that is not here.
     */
    public static final Map<class_2960, Tip> TIPS = new HashMap<>();
    /**
     * Ordered list of tips now shown, with positions relative to the screen centre; addTip
     * appends, tickTips removes tips that have left the screen, and the disconnect handler empties
     * it.
     */
    public static final List<VisibleTip> VISIBLE_TIPS = new ArrayList<>();
    /**
     * Paths in the mod namespace, one picked at random to cover a tip when boughtHideTips is set;
     * each must name a loaded tip, because addTip uses the lookup result without a null check.
     */
    public static final List<String> BLOCKERS = new ArrayList<>();
    public static class_2960 adTexture;
    public static int adFrames;
    /**
     * Set to 800 by the advertisement packet and to 799 by either ad key; nothing in this class
     * counts it down.
     */
    public static float adTime = 800;
    public static class_304 keyBindingTips;
    public static class_304 keyBindingShakeTips;
    public static class_304 keyBindingOpenStore;
    public static class_304 keyBindingAdvertisementMario;
    public static class_304 keyBindingAdvertisementSubwaySurfers;
    public static class_304 keyBindingDDRLeft;
    public static boolean keyBindingDDRLeftPressed;
    public static boolean keyBindingDDRLeftPressedFirstTick;
    public static class_304 keyBindingDDRDown;
    public static boolean keyBindingDDRDownPressed;
    public static boolean keyBindingDDRDownPressedFirstTick;
    public static class_304 keyBindingDDRRight;
    public static boolean keyBindingDDRRightPressed;
    public static boolean keyBindingDDRRightPressedFirstTick;
    public static class_304 keyBindingDDRUp;
    public static boolean keyBindingDDRUpPressed;
    public static boolean keyBindingDDRUpPressedFirstTick;
    /**
     * Registered below with StrawGolemModel's textured model data.
     */
    public static class_5601 STRAW_GOLEM_LAYER = new class_5601(FundyAdvertisement.id("straw_golem"), "main");
    /**
     * Both flags are reset to false on disconnect; nothing else in this class reads or sets them.
     */
    public static boolean hasSeenTipMessage = false;
    public static boolean didRemoveTips = false;

    static {
        BLOCKERS.add("wood");
        BLOCKERS.add("barrier1");
        BLOCKERS.add("planks_a_2");
        BLOCKERS.add("planks_b_2");
        BLOCKERS.add("planks_c_2");
        BLOCKERS.add("planks_d_3");
        BLOCKERS.add("planks_e_3");
    }

    @Override
    public void onInitializeClient() {
        // Runs on disconnect and resets tip state unless the player's world key equals
        // class_1937.field_25181.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            // Tips survive a disconnect while the player is in the End
            if (client.field_1724 != null && client.field_1724.method_37908() != null && client.field_1724.method_37908().method_27983() == class_1937.field_25181) {
                return;
            }
            VISIBLE_TIPS.clear();
            hasSeenTipMessage = false;
            didRemoveTips = false;
        });
        // Payload is a string key followed by a boolean, read in that order; the key must already
        // be in FundyAdvertisementConfig.settings, as the lookup result is used unchecked, and the
        // value is set in the receiver itself without client.execute.
        ClientPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("config"), (client, handler, buf, responseSender) -> {
            var key = buf.method_19772();
            var value = buf.readBoolean();
            FundyAdvertisementConfig.settings.get(key).set(value);
        });
        // With tips disabled in the config, or with no player, the packet's identifier is never
        // read and the tip is dropped.
        ClientPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("tip"), (client, handler, buf, responseSender) -> {
            if (FundyAdvertisementConfig.tips.get()) {
                if (client.field_1724 != null) {
                    var tip = buf.method_10810();
                    // Added on the client thread, which walks VISIBLE_TIPS in its ticks and frames
                    client.execute(() -> addTip(client.field_1724, tip));
                }
            }
        });
        // The splinter and bandage packets carry no payload; each only opens its screen on the
        // client thread.
        ClientPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("splinter"), (client, handler, buf, responseSender) -> client.execute(() -> client.method_1507(new SplinterScreen())));
        ClientPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("bandage"), (client, handler, buf, responseSender) -> client.execute(() -> client.method_1507(new BandageScreen())));
        // Payload is an identifier then an int; adTime goes back to 800, so a new ad replaces any
        // current one.
        ClientPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("advertisement"), (client, handler, buf, responseSender) -> {
            adTexture = buf.method_10810();
            adFrames = buf.readInt();
            adTime = 800;
        });
        HudRenderCallback.EVENT.register(new DDRHudOverlay());
        EntityRendererRegistry.register(FundyEntities.COMPUTER_FOX, ComputerFoxRenderer::new);
        EntityRendererRegistry.register(FundyEntities.CLIPPY, ClippyRenderer::new);
        EntityRendererRegistry.register(FundyEntities.PIRATE_ENDERMAN, PirateEndermanRenderer::new);
        // TipReloadListener is registered for class_3264.field_14188 resources and refills TIPS on
        // every reload of them.
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new TipReloadListener());
        EntityRendererRegistry.register(FundyEntities.STRAW_GOLEM, StrawGolemRenderer::new);
        EntityRendererRegistry.register(FundyEntities.QUEST_MASTER, QuestMasterRenderer::new);
        // Uses a built-in entity type constant rather than a FundyEntities type, so
        // ReplacedIronGolemRenderer draws that existing entity.
        EntityRendererRegistry.register(class_1299.field_6147, ReplacedIronGolemRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(STRAW_GOLEM_LAYER, StrawGolemModel::getTexturedModelData);

        // The four DDR bindings default to the arrow keys; every default can be rebound by the
        // player under the given translation keys.
        keyBindingDDRLeft = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.ddr_left", GLFW.GLFW_KEY_LEFT, "key.categories.misc")); 
        keyBindingDDRDown = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.ddr_down", GLFW.GLFW_KEY_DOWN, "key.categories.misc")); 
        keyBindingDDRRight = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.ddr_right", GLFW.GLFW_KEY_RIGHT, "key.categories.misc")); 
        keyBindingDDRUp = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.ddr_up", GLFW.GLFW_KEY_UP, "key.categories.misc")); 
        keyBindingTips = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.tips", GLFW.GLFW_KEY_T, "key.categories.ui")); 
        keyBindingShakeTips = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.shake_tips", GLFW.GLFW_KEY_A, "key.categories.misc")); 
        keyBindingOpenStore = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.open_store", GLFW.GLFW_KEY_L, "key.categories.inventory")); 
        keyBindingAdvertisementMario  = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.advertisement_mario", GLFW.GLFW_KEY_7, "key.categories.gameplay")); 
        keyBindingAdvertisementSubwaySurfers  = KeyBindingHelper.registerKeyBinding(new class_304("key.fundyadvertisement.advertisement_subway_surfers", GLFW.GLFW_KEY_C, "key.categories.inventory")); 
        AtomicBoolean clickedTips = new AtomicBoolean(false);
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (keyBindingTips.method_1436()) {
                client.method_1507(new TipScreen());
            }
            // Shaking is polled directly so it keeps working while a screen is open
            if (GLFW.glfwGetKey(class_310.method_1551().method_22683().method_4490(), keyBindingShakeTips.field_1655.method_1444()) == GLFW.GLFW_PRESS) {
                // Each tick the key is held adds 4 here, while VisibleTip.tick takes off 1 per
                // call, so with one tick call per client tick a held key raises shakeTime by 3 a
                // tick.
                for (var tip : VISIBLE_TIPS) {
                    tip.shakeTime += 4;
                }
            }
            if (keyBindingOpenStore.method_1436()) {
                client.method_1507(new StoreScreen());
            }
            // Both ad keys write the same three fields; if both are held in one tick the later
            // Subway Surfers block wins.
            if (keyBindingAdvertisementMario.method_1434()) {
                adTexture = FundyAdvertisement.id("textures/gui/ads/mario");
                adFrames = 10;
                adTime = 799;
            }
            if (keyBindingAdvertisementSubwaySurfers.method_1434()) {
                adTexture = FundyAdvertisement.id("textures/gui/ads/subway_surfers");
                adFrames = 9;
                adTime = 799;
            }
            // Each key's previous held state must be read into wasUp before it is overwritten.
            // FirstTick is then true only on the tick a key goes from up to down; holding the key
            // leaves it false from the next tick on.
            boolean wasUp = !keyBindingDDRLeftPressed;
            keyBindingDDRLeftPressed = keyBindingDDRLeft.method_1434();
            // Trace: key pressed on tick 1 with Pressed false before, so wasUp is true and
            // FirstTick is true; still held on tick 2, wasUp is false and FirstTick is false;
            // released, Pressed and FirstTick are both false.
            keyBindingDDRLeftPressedFirstTick = keyBindingDDRLeftPressed ? wasUp : false;
            wasUp = !keyBindingDDRDownPressed;
            keyBindingDDRDownPressed = keyBindingDDRDown.method_1434();
            keyBindingDDRDownPressedFirstTick = keyBindingDDRDownPressed ? wasUp : false;
            wasUp = !keyBindingDDRRightPressed;
            keyBindingDDRRightPressed = keyBindingDDRRight.method_1434();
            keyBindingDDRRightPressedFirstTick = keyBindingDDRRightPressed ? wasUp : false;
            wasUp = !keyBindingDDRUpPressed;
            keyBindingDDRUpPressed = keyBindingDDRUp.method_1434();
            keyBindingDDRUpPressedFirstTick = keyBindingDDRUpPressed ? wasUp : false;
        }); 
    }

    /**
     * Places a copy of a loaded tip and, for most names, a random blocker over it, then plays the
     * pop-up sound; an unknown name makes the whole call a no-op.
     */
    public static void addTip(class_1657 player, class_2960 name) {
        if (TIPS.containsKey(name)) {
            var tip = TIPS.get(name);
            // Position is the tip's spawn point minus half its size plus the alignment's offset;
            // for a 40x20 CENTER tip with spawnX 10 and spawnY 0, x = 10 - 20 + 0 = -10 and y = 0
            // - 10 + 0 = -10.
            int x = tip.spawnX - tip.width / 2 + tip.alignment.x.get();
            int y = tip.spawnY - tip.height / 2 + tip.alignment.y.get();
            // A positive radius r adds nextInt(r) - r/2 per axis, so r = 8 gives an offset from -4
            // to 3; zero or negative radii other than -1 add nothing.
            if (tip.spawnRadius > 0) {
                x += FundyAdvertisement.RANDOM.nextInt(tip.spawnRadius) - tip.spawnRadius / 2;
                y += FundyAdvertisement.RANDOM.nextInt(tip.spawnRadius) - tip.spawnRadius / 2;
            } else if (tip.spawnRadius == -1) {
                int width = class_310.method_1551().method_22683().method_4486() / 4 * 3;
                int height = class_310.method_1551().method_22683().method_4502() / 4 * 3;
                x += FundyAdvertisement.RANDOM.nextInt(width) - width / 2;
                y += FundyAdvertisement.RANDOM.nextInt(height) - height / 2;
            }
            var visibleTip = new VisibleTip(tip, x, y);
            // These tips start already shaking and skip the 24-tick spawnTime countdown.
            if (name.method_12832().startsWith("clippy1")) {
                visibleTip.shakeTime = 36;
                visibleTip.spawnTime = 0;
            }
            VISIBLE_TIPS.add(visibleTip);
            // Clippy and endclip tips never get a blocker; the player's store component is only
            // read for the other names.
            if (player != null && !name.method_12832().startsWith("clippy") && !name.method_12832().startsWith("endclip")) {
                StoreComponent component = FundyAdvertisement.STORE.get(player);
                if (component.boughtHideTips) {
                    Tip blocker = TIPS.get(FundyAdvertisement.id(BLOCKERS.get(FundyAdvertisement.RANDOM.nextInt(BLOCKERS.size()))));
                    // Centres the blocker over the tip's draw size: tip x = -10 with draw width 40
                    // and a 60-wide blocker gives -10 - 30 + 20 = -20, so both centres sit at 10;
                    // the blocker is a separate VisibleTip and moves on its own.
                    VISIBLE_TIPS.add(new VisibleTip(blocker, x - blocker.width / 2f + tip.getDrawWidth() / 2f, y - blocker.height / 2f + tip.getDrawHeight() / 2f));
                }
            }
            if (player != null) {
                // Passes TIP_POPUP with 1 and a random factor from 0.8 up to 1.2, so repeated
                // pop-ups do not sound identical.
                player.method_5783(FundySounds.TIP_POPUP, 1, 0.8f + FundyAdvertisement.RANDOM.nextFloat() * 0.4f);
            }
        }
    }

    /**
     * Ticks every visible tip except those at the given list positions, which neither move nor
     * count down this call.
     */
    public static void tickTips(int... except) {
        var exceptList = new HashSet<Integer>();
        for (var i : except) {
            exceptList.add(i);
        }
        for (int i = 0; i < VISIBLE_TIPS.size(); ++i) {
            if (exceptList.contains(i)) {
                continue;
            }
            var tip = VISIBLE_TIPS.get(i);
            if (tip.tick()) {
                // Removal is by object identity and i is stepped back, so the tip that slides into
                // this slot is still ticked this pass.
                VISIBLE_TIPS.remove(tip);
                i--;
            }
        }
    }

    /**
     * Writes the entry with method_10817 and sends it on the buy_item channel; the receiving side
     * must read it in the same form.
     */
    public static void sendBuyItem(StoreScreen.StoreEntry entry) {
        class_2540 packetByteBuf = PacketByteBufs.create();
        packetByteBuf.method_10817(entry);
        ClientPlayNetworking.send(FundyAdvertisement.id("buy_item"), packetByteBuf);
    }

    /**
     * Reload listener identified as "tips" that rebuilds TIPS synchronously from the resource
     * manager.
     */
    private static class TipReloadListener implements SimpleSynchronousResourceReloadListener {
        @Override
        public class_2960 getFabricId() {
            return FundyAdvertisement.id("tips");
        }

        @Override
        public void method_14491(class_3300 manager) {
            // Clearing first means tips whose files were removed disappear after a reload.
            TIPS.clear();
            manager.method_41265("tips", path -> path.method_12832().endsWith(".json")).forEach((identifier, resources) -> {
                // Every resource for an identifier is parsed in turn, so when several packs supply
                // one file the last to parse wins the map slot.
                for (var resource : resources) {
                    // A failure in one file is printed and skipped; the other files still load.
                    try (var is = resource.method_14482()) {
                        var json = JsonParser.parseReader(new JsonReader(new InputStreamReader(is))).getAsJsonObject();
                        // Strip the "tips/" prefix and ".json" suffix
                        var id = new class_2960(identifier.method_12836(), identifier.method_12832().substring(5, identifier.method_12832().length() - 5));
                        // texture, width and height are required: a missing key makes get return
                        // null, and the exception skips the file.
                        var texturePath = new class_2960(json.get("texture").getAsString());
                        int width = json.get("width").getAsInt(); 
                        int height = json.get("height").getAsInt(); 
                        // Matched case-insensitively by upper-casing; an unknown name throws in
                        // valueOf and the file is skipped.
                        var alignment = json.has("alignment") ? TipAlignment.valueOf(json.get("alignment").getAsString().toUpperCase()) : TipAlignment.CENTER;
                        var action = json.has("action") ? json.get("action").getAsString() : ""; 
                        int spawnX = json.has("spawnX") ? json.get("spawnX").getAsInt() : 0; 
                        int spawnY = json.has("spawnY") ? json.get("spawnY").getAsInt() : 0; 
                        // -1 selects addTip's three-quarter-window spread; the crush sizes default
                        // to -1, which getDrawWidth and getDrawHeight read as unset.
                        int spawnRadius = json.has("spawnRadius") ? json.get("spawnRadius").getAsInt() : -1; 
                        var item = json.has("item") ? json.get("item").getAsString() : ""; 
                        int itemX = json.has("itemX") ? json.get("itemX").getAsInt() : 0; 
                        int itemY = json.has("itemY") ? json.get("itemY").getAsInt() : 0;
                        int crushWidth = json.has("crushWidth") ? json.get("crushWidth").getAsInt() : -1; 
                        int crushHeight = json.has("crushHeight") ? json.get("crushHeight").getAsInt() : -1;
                        // The record keeps the full identifier with prefix and suffix, while the
                        // map key is the stripped id.
                        TIPS.put(id, new Tip(identifier, texturePath, width, height, action, alignment, spawnX, spawnY, spawnRadius, item, itemX, itemY, crushWidth, crushHeight));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * One on-screen tip: position and velocity relative to the screen centre, a wobbling item
     * offset, and spawn and shake countdowns.
     */
    public static class VisibleTip {
        public static final int MAX_SPAWN_TIME = 24;
        public Tip tip;
        public float x;
        public float y;
        public float xVel = 0;
        public float yVel = 0;
        public int spawnTime = MAX_SPAWN_TIME;
        public int shakeTime = 0;

        public float itemX;
        public float itemY;
        public float itemXVel = 0;
        public float itemYVel = 0;

        public VisibleTip(Tip tip, float x, float y) {
            this.tip = tip;
            this.x = x;
            this.y = y;
        }

        /**
         * Advances one tick and returns whether the tip has left the screen, which tickTips uses
         * to remove it.
         */
        public boolean tick() {
            // Position moves by the old velocity before the 1% decay, so xVel 10 moves x by 10 and
            // leaves 9.9.
            this.x += xVel;
            this.y += yVel;
            this.xVel *= 0.99f;
            this.yVel *= 0.99f;

            // Pulls the item offset back toward zero like a damped spring: itemX 5 with no
            // velocity gives itemXVel -0.3, then -0.297, and itemX 4.703.
            this.itemXVel -= itemX * 0.06f;
            this.itemYVel -= itemY * 0.06f;
            this.itemXVel *= 0.99f;
            this.itemYVel *= 0.99f;
            this.itemX += itemXVel;
            this.itemY += itemYVel;
            
            var player = class_310.method_1551().field_1724;
            if (player != null) {
                // While a player exists, each axis independently gets a 0.08 kick in a random
                // direction with a 40% chance, which keeps the item wobbling.
                if (FundyAdvertisement.RANDOM.nextFloat() > 0.6f) {
                    this.itemXVel += FundyAdvertisement.RANDOM.nextBoolean() ? 0.08f : -0.08f;
                }
                if (FundyAdvertisement.RANDOM.nextFloat() > 0.6f) {
                    this.itemYVel += FundyAdvertisement.RANDOM.nextBoolean() ? 0.08f : -0.08f;
                }
            }

            // Both countdowns stop at zero and never go negative.
            if (spawnTime > 0) {
                spawnTime--;
            }
            if (shakeTime > 0) {
                shakeTime--;
            }
            // True once the tip has left the screen
            return (this.x > class_310.method_1551().method_22683().method_4486() / 2f - tip.width / 2f
                    || this.x < -class_310.method_1551().method_22683().method_4486() / 2f - tip.width / 2f
                    || this.y > class_310.method_1551().method_22683().method_4502() / 2f - tip.height / 2f
                    || this.y < -class_310.method_1551().method_22683().method_4502() / 2f - tip.height / 2f);
        }

        /**
         * Shaking adds fresh uniform jitter in [x - shakeTime, x + shakeTime) on every call, so
         * two calls in one frame differ; with no player it returns the plain position.
         */
        public float getX() {
            var player = class_310.method_1551().field_1724;
            if (player != null && this.shakeTime > 0) {
                return this.x + FundyAdvertisement.RANDOM.nextFloat() * shakeTime * 2 - shakeTime;
            } else {
                return this.x;
            }
        }

        public float getY() {
            var player = class_310.method_1551().field_1724;
            if (player != null && this.shakeTime > 0) {
                return this.y + FundyAdvertisement.RANDOM.nextFloat() * shakeTime * 2 - shakeTime;
            } else {
                return this.y;
            }
        }

        /**
         * Adds the definition's fixed item offset to the spring offset, plus 1 on x only.
         */
        public float getItemX() {
            return tip.itemX + itemX + 1;
        }

        public float getItemY() {
            return tip.itemY + itemY;
        }
    }

    /**
     * Screen anchors as offsets from the centre, read through suppliers so each call sees the
     * current window size; an 800x600 window gives TOP_LEFT (-400, -300) and BOTTOM_RIGHT (400,
     * 300), with integer division.
     */
    public enum TipAlignment {
        TOP_LEFT(() -> -class_310.method_1551().method_22683().method_4486() / 2, () -> -class_310.method_1551().method_22683().method_4502() / 2),
        TOP_MIDDLE(() -> 0, () -> -class_310.method_1551().method_22683().method_4502() / 2),
        TOP_RIGHT(() -> class_310.method_1551().method_22683().method_4486() / 2, () -> -class_310.method_1551().method_22683().method_4502() / 2),
        CENTER_LEFT(() -> -class_310.method_1551().method_22683().method_4486() / 2, () -> 0),
        CENTER(() -> 0, () -> 0),
        CENTER_RIGHT(() -> class_310.method_1551().method_22683().method_4486() / 2, () -> 0),
        BOTTOM_LEFT(() -> -class_310.method_1551().method_22683().method_4486() / 2, () -> class_310.method_1551().method_22683().method_4502() / 2),
        BOTTOM_MIDDLE(() -> 0, () -> class_310.method_1551().method_22683().method_4502() / 2),
        BOTTOM_RIGHT(() -> class_310.method_1551().method_22683().method_4486() / 2, () -> class_310.method_1551().method_22683().method_4502() / 2);
        public final Supplier<Integer> x;
        public final Supplier<Integer> y;

        TipAlignment(Supplier<Integer> x, Supplier<Integer> y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * One tip definition as loaded from JSON; crushWidth and crushHeight of -1 mean the draw size
     * falls back to width and height.
     */
    public record Tip(class_2960 name, class_2960 texture, int width, int height, String action, TipAlignment alignment, int spawnX, int spawnY, int spawnRadius, String item, int itemX, int itemY, int crushWidth, int crushHeight) {
        public int getDrawWidth() {
            return crushWidth == -1 ? width : crushWidth;
        }

        public int getDrawHeight() {
            return crushHeight == -1 ? height : crushHeight;
        }
    }
}
