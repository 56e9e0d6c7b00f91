/*
 * Sets up the mod at startup. It registers three data-reload listeners that refill public static
 * item maps from JSON files, loads the config, runs the registry inits, adds two commands and
 * several client-to-server packet receivers, and attaches data components to block entities and
 * entities. The component keys are static fields, so they exist before the factory callbacks below
 * use them. Each reload clears a map before refilling it, so readers such as the furnace mixin
 * only see entries from the latest reload. sendTip pushes a tip id to a player's client and
 * unlocks a matching store entry.
 */
package xyz.evveno.fundyadvertisement;

import com.google.gson.JsonParser;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.google.gson.stream.JsonReader;

import dev.onyxstudios.cca.api.v3.block.BlockComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.block.BlockComponentInitializer;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1677;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2378;
import net.minecraft.class_2595;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3545;
import net.minecraft.class_3719;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

import xyz.evveno.fundyadvertisement.cca.AdvertisementComponent;
import xyz.evveno.fundyadvertisement.cca.BrainBallComponent;
import xyz.evveno.fundyadvertisement.cca.ClippyCurseComponent;
import xyz.evveno.fundyadvertisement.cca.DDREndComponent;
import xyz.evveno.fundyadvertisement.cca.FurnaceTempComponent;
import xyz.evveno.fundyadvertisement.cca.HeavyChestComponent;
import xyz.evveno.fundyadvertisement.cca.PlayerWeightComponent;
import xyz.evveno.fundyadvertisement.cca.QuestingComponent;
import xyz.evveno.fundyadvertisement.cca.StickyBarrelComponent;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.config.CompatManager;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.networking.PacketManager;
import xyz.evveno.fundyadvertisement.networking.Packets;
import xyz.evveno.fundyadvertisement.registry.FundyBlocks;
import xyz.evveno.fundyadvertisement.registry.FundyEnchantments;
import xyz.evveno.fundyadvertisement.registry.FundyEntities;
import xyz.evveno.fundyadvertisement.registry.FundyItems;
import xyz.evveno.fundyadvertisement.registry.FundySounds;

/**
 * Startup entry point and component factory registration in one class. onInitialize sets up
 * content and networking, and the two register*ComponentFactories callbacks bind the keys declared
 * below to block and entity classes.
 */
public class FundyAdvertisement implements ModInitializer, BlockComponentInitializer, EntityComponentInitializer {
    /**
     * Not final, and read by id() on every call, so it sets the namespace of every identifier the
     * mod builds through id().
     */
    public static String MOD_ID = "fundyadvertisement";
    /**
     * One shared generator, used here and by the leaky water bucket and the furnace mixin for
     * their random rolls.
     */
    public static final Random RANDOM = new Random();
    /**
     * getOrCreate returns the key for this id. The factory registrations below and component
     * lookups elsewhere use these keys.
     */
    public static final ComponentKey<BrainBallComponent> BRAINBALL = ComponentRegistry.getOrCreate(FundyAdvertisement.id("brainball"), BrainBallComponent.class);
    public static final ComponentKey<PlayerWeightComponent> WEIGHT = ComponentRegistry.getOrCreate(FundyAdvertisement.id("weight"), PlayerWeightComponent.class);
    public static final ComponentKey<FurnaceTempComponent> FURNACE_TEMP = ComponentRegistry.getOrCreate(FundyAdvertisement.id("furnace_temp"), FurnaceTempComponent.class);
    public static final ComponentKey<HeavyChestComponent> HEAVY_CHEST = ComponentRegistry.getOrCreate(FundyAdvertisement.id("heavy_chest"), HeavyChestComponent.class);
    public static final ComponentKey<StickyBarrelComponent> STICKY_BARREL = ComponentRegistry.getOrCreate(FundyAdvertisement.id("sticky_barrel"), StickyBarrelComponent.class);
    public static final ComponentKey<ClippyCurseComponent> CLIPPY_CURSE = ComponentRegistry.getOrCreate(FundyAdvertisement.id("clippy_curse"), ClippyCurseComponent.class);
    public static final ComponentKey<QuestingComponent> QUESTING = ComponentRegistry.getOrCreate(FundyAdvertisement.id("questing"), QuestingComponent.class);
    public static final ComponentKey<StoreComponent> STORE = ComponentRegistry.getOrCreate(FundyAdvertisement.id("store"), StoreComponent.class);
    public static final ComponentKey<AdvertisementComponent> ADVERTISEMENT = ComponentRegistry.getOrCreate(FundyAdvertisement.id("advertisement"), AdvertisementComponent.class);
    public static final ComponentKey<DDREndComponent> DDR_END = ComponentRegistry.getOrCreate(FundyAdvertisement.id("ddr_end"), DDREndComponent.class);
    
    public static final Map<class_1792, Integer> minimumTemperatures = new HashMap<>();
    public static final Map<class_1792, class_3545<Integer, class_1792>> burnTemperatures = new HashMap<>();
    public static final Map<class_1792, Integer> itemWeight = new HashMap<>();
    
    /**
     * Registered while the class initializes under the id fundyadvertisement:concealment. The
     * empty braces create an anonymous subclass of class_1291.
     */
    public static final class_1291 CONCEALMENT_EFFECT = class_2378.method_10230(class_7923.field_41174, FundyAdvertisement.id("concealment"), new class_1291(class_4081.field_18271, 0x7F8392) {});
    
    @Override
    public void onInitialize() {
        // All three listeners are registered on the same resource type. Each one clears and
        // rebuilds its map whenever those resources reload.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new CookingReloadListener());
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new BurningReloadListener());
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ItemWeightReloadListener());
        FundyAdvertisementConfig.loadConfig();
        FundyBlocks.init();
        FundyItems.init();
        FundyEntities.init();
        FundySounds.init();
        FundyEnchantments.init();

        // /addTip <tip> sends the given tip id to the player who ran it. A source with no player
        // gets result 0 and nothing is sent.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("addTip").then(class_2170.method_9244("tip", class_2232.method_9441()).executes(context -> {
            if (context.getSource().method_44023() == null) return 0;
            sendTip(context.getSource().method_44023(), class_2232.method_9443(context, "tip"));
            return 1;
        }))));

        // /advertisement <ad> <frames> writes the identifier and then the int. A client handler
        // for "advertisement" has to read them back in that same order.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("advertisement").then(class_2170.method_9244("ad", class_2232.method_9441()).then(class_2170.method_9244("frames", IntegerArgumentType.integer()).executes(context -> {
            if (context.getSource().method_44023() == null) return 0;
            var buf = PacketByteBufs.create();
            buf.method_10812(class_2232.method_9443(context, "ad"));
            buf.writeInt(IntegerArgumentType.getInteger(context, "frames"));

            ServerPlayNetworking.send(context.getSource().method_44023(), id("advertisement"), buf);

            return 1;
        })))));

        // Reads the armor slot and then the item stack, in the order the client wrote them.
        ServerPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("armor_sample"), (server, player, handler, buf, responseSender) -> {
            class_1304 slot = buf.method_10818(class_1304.class);
            var item = buf.method_10819();
            // Only the binding-cursed leather sample that TipScreen sends for this armor slot is equipped
            var sample = new class_1799(switch (slot) { case field_6169 -> class_1802.field_8267; case field_6174 -> class_1802.field_8577; case field_6172 -> class_1802.field_8570; case field_6166 -> class_1802.field_8370; default -> class_1802.field_8162; });
            // The sample carries this enchantment at level 1, so the comparison only matches a
            // stack that has the same enchantment.
            sample.method_7978(class_1893.field_9113, 1);
            // Empty stacks and any stack that differs from the sample are ignored. Equipping is
            // moved onto the server thread with server.execute, because packet receivers run off
            // it.
            if (!item.method_7960() && class_1799.method_7973(item, sample)) server.execute(() -> player.method_5673(slot, item));
        });
        // The client names a StoreEntry constant, and that entry's purchase consumer runs for the
        // sender on the server thread.
        ServerPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("buy_item"), (server, player, handler, buf, responseSender) -> {
            StoreComponent.StoreEntry buy = buf.method_10818(StoreComponent.StoreEntry.class);
            server.execute(() -> buy.purchase.accept(player));
        });
        // Each splinter_hurt packet deals 5.0 damage to the sender, using a damage source from its
        // world's damage sources.
        ServerPlayNetworking.registerGlobalReceiver(FundyAdvertisement.id("splinter_hurt"), (server, player, handler, buf, responseSender) -> server.execute(() -> player.method_5643(player.method_37908().method_48963().method_48826(), 5.0F)));
        PacketManager.fromClient(Packets.DDR_HEALTH_PACKET, (server, buf, player) -> {
            int healthOrDamage = buf.readInt();
            // Zero or negative values are damage of the negated amount. For example, -3 deals 3
            // and 0 deals 0.
            if (healthOrDamage <= 0) {
                player.method_5643(player.method_37908().method_48963().method_48831(), -healthOrDamage);
            } else {
                // A perfect DDR hit heals 1, the most the client ever asks for
                player.method_6025(Math.min(healthOrDamage, 1));
            }
        });
        // Runs last, after all registries and receivers above are set up.
        CompatManager.init();
    }
    
    @Override
    public void registerBlockComponentFactories(BlockComponentFactoryRegistry registry) {
        // Block components: furnace temperature on class_2609 (the class the furnace mixin
        // targets), plus heavy-chest and sticky-barrel data.
        registry.beginRegistration(class_2609.class, FURNACE_TEMP).end(FurnaceTempComponent::new);
        registry.beginRegistration(class_2595.class, HEAVY_CHEST).end(HeavyChestComponent::new);
        registry.beginRegistration(class_3719.class, STICKY_BARREL).end(StickyBarrelComponent::new);
    }
    
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.beginRegistration(class_1677.class, BRAINBALL).end(BrainBallComponent::new);
        // WEIGHT follows the inventory respawn strategy and four keys use CHARACTER. DDR_END uses
        // NEVER_COPY, so a respawned player always starts with a fresh one.
        registry.beginRegistration(class_1657.class, WEIGHT).respawnStrategy(RespawnCopyStrategy.INVENTORY).end(PlayerWeightComponent::new);
        registry.beginRegistration(class_1657.class, CLIPPY_CURSE).respawnStrategy(RespawnCopyStrategy.CHARACTER).end(ClippyCurseComponent::new);
        registry.beginRegistration(class_1657.class, STORE).respawnStrategy(RespawnCopyStrategy.CHARACTER).end(StoreComponent::new);
        registry.beginRegistration(class_1657.class, QUESTING).respawnStrategy(RespawnCopyStrategy.CHARACTER).end(QuestingComponent::new);
        registry.beginRegistration(class_1657.class, ADVERTISEMENT).respawnStrategy(RespawnCopyStrategy.CHARACTER).end(AdvertisementComponent::new);
        registry.beginRegistration(class_1657.class, DDR_END).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(DDREndComponent::new);
    }
    
    /**
     * Does nothing unless the entity is a server player with a live network handler. A tip whose
     * path starts with "clippy" (for example "clippy_intro") unlocks hiding Clippy, and any other
     * tip unlocks hiding tips. The unlock only applies if the entity carries the store component.
     */
    public static void sendTip(class_1297 entity, class_2960 tip) {
        if (entity instanceof class_3222 player && player.field_13987 != null) {
            var buf = PacketByteBufs.create();
            buf.method_10812(tip);
            ServerPlayNetworking.send(player, FundyAdvertisement.id("tip"), buf);
            if (tip.method_12832().startsWith("clippy")) STORE.maybeGet(entity).ifPresent(StoreComponent::unlockHideClippy);
            else STORE.maybeGet(entity).ifPresent(StoreComponent::unlockHideTips);
        }
    }
    
    /**
     * Builds an id in the mod's namespace. For example, id("tip") gives fundyadvertisement:tip.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
    
    /**
     * Rebuilds minimumTemperatures. The file name is the item and its "temp" field is the minimum.
     */
    private static class CookingReloadListener implements SimpleSynchronousResourceReloadListener {
        @Override
        public class_2960 getFabricId() {
            return FundyAdvertisement.id("cooking");
        }
        
        @Override
        public void method_14491(class_3300 manager) {
            // Clearing first drops entries whose files were removed since the last reload.
            FundyAdvertisement.minimumTemperatures.clear();
            // Collects every .json under the "cooking" folder, and for each id, the resources for
            // it from all packs.
            var allResources = manager.method_41265("cooking", path -> path.method_12832().endsWith(".json"));
            allResources.forEach((identifier, resources) -> {
                // Resources for one id are put in list order, so a later entry overwrites an
                // earlier one for the same item.
                for (var resource : resources) {
                    // The stream is closed by try-with-resources. A bad file, such as one with a
                    // missing "temp" or a non-object body, is logged and skipped while the rest
                    // still load.
                    try (var stream = resource.method_14482()) {
                        var json = JsonParser.parseReader(new JsonReader(new InputStreamReader(stream))).getAsJsonObject();
                        // strip the "cooking/" folder and the ".json" suffix to get the item id
                        var itemId = new class_2960(identifier.method_12836(), identifier.method_12832().substring(8, identifier.method_12832().length() - 5));
                        class_1792 item = class_7923.field_41178.method_10223(itemId);
                        int temp = json.get("temp").getAsInt();
                        FundyAdvertisement.minimumTemperatures.put(item, temp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    
    /**
     * Rebuilds burnTemperatures the same way from the "burning" folder.
     */
    private static class BurningReloadListener implements SimpleSynchronousResourceReloadListener {
        @Override
        public class_2960 getFabricId() {
            return FundyAdvertisement.id("burning");
        }
        
        @Override
        public void method_14491(class_3300 manager) {
            FundyAdvertisement.burnTemperatures.clear();
            var allResources = manager.method_41265("burning", path -> path.method_12832().endsWith(".json"));
            allResources.forEach((identifier, resources) -> {
                for (var resource : resources) {
                    try (var stream = resource.method_14482()) {
                        var json = JsonParser.parseReader(new JsonReader(new InputStreamReader(stream))).getAsJsonObject();
                        // "burning/" is also 8 characters long, so the same cut applies. For
                        // example, burning/bread.json gives bread.
                        var itemId = new class_2960(identifier.method_12836(), identifier.method_12832().substring(8, identifier.method_12832().length() - 5));
                        class_1792 item = class_7923.field_41178.method_10223(itemId);
                        int temp = json.get("temp").getAsInt();
                        // Every entry gets ASH as its replacement. The file only supplies the
                        // threshold.
                        FundyAdvertisement.burnTemperatures.put(item, new class_3545<>(temp, FundyItems.ASH));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    
    /**
     * Rebuilds itemWeight from the "itemweight" folder, with "weight" as the value.
     */
    private static class ItemWeightReloadListener implements SimpleSynchronousResourceReloadListener {
        @Override
        public class_2960 getFabricId() {
            return FundyAdvertisement.id("itemweight");
        }
        
        @Override
        public void method_14491(class_3300 manager) {
            FundyAdvertisement.itemWeight.clear();
            var allResources = manager.method_41265("itemweight", path -> path.method_12832().endsWith(".json"));
            allResources.forEach((identifier, resources) -> {
                for (var resource : resources) {
                    try (var stream = resource.method_14482()) {
                        var json = JsonParser.parseReader(new JsonReader(new InputStreamReader(stream))).getAsJsonObject();
                        // "itemweight/" is 11 characters long. For example,
                        // itemweight/iron_ingot.json gives iron_ingot.
                        var itemId = new class_2960(identifier.method_12836(), identifier.method_12832().substring(11, identifier.method_12832().length() - 5));
                        class_1792 item = class_7923.field_41178.method_10223(itemId);
                        int weight = json.get("weight").getAsInt();
                        FundyAdvertisement.itemWeight.put(item, weight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
