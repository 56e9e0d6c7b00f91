/*
 * A quest-giver mob that waits for a player, then slides in a straight line to a random nearby
 * point over 240 ticks while that player follows, and hands over a generated reward item when it
 * arrives. All logic runs on the server in method_6007: every 20 ticks it looks for a player
 * within 8 blocks, and while none is close it pathfinds toward or creeps toward the nearest player
 * within 120. Once a player is claimed, init fixes the target and path length, and progress
 * advances each tick until makeReward's stack is passed to method_5775 and the entity calls
 * method_31472. The tracked ACTIVE flag mirrors whether a player is claimed, and predicate reads
 * it to choose the walking or idle animation.
 */
package xyz.evveno.fundyadvertisement.entities;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2709;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.registry.FundyItems;
import xyz.evveno.fundyadvertisement.registry.FundySounds;

/**
 * A GeckoLib animatable entity that rejects all damage, because method_5643 always returns false.
 */
public class QuestMasterEntity extends class_1314 implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Synced boolean, registered as false in method_5693 and rewritten every server tick, so
     * isActive also gives the right answer on the client for animation.
     */
    private static final class_2940<Boolean> ACTIVE = class_2945.method_12791(QuestMasterEntity.class, class_2943.field_13323);
    /**
     * Static pools filled once in the static block below; each has a nonzero size, so the
     * nextInt(size) calls in makeReward always get a valid bound.
     */
    private static final List<class_1792> REWARD_ITEMS = new ArrayList<>();
    private static final List<String> PREFIXES = new ArrayList<>();
    private static final List<String> SUFFIXES = new ArrayList<>();
    /**
     * Stays null until init runs; while it is null after a player is claimed, the sliding branch
     * does nothing.
     */
    private class_243 target;
    /**
     * Straight-line distance from the start to the target; it is the total that progress counts up
     * to, and one 240th of it is the per-tick step.
     */
    private float maxProgress;
    /**
     * Once non-null, the quest has started and the search branch is skipped; nothing shown here
     * sets it back to null.
     */
    public class_1657 player;
    private class_243 startPos;
    /**
     * Distance covered along the path so far, in the same units as maxProgress.
     */
    private float progress = 0;

    static {
        REWARD_ITEMS.add(class_1802.field_8600);
        REWARD_ITEMS.add(class_1802.field_8431);
        REWARD_ITEMS.add(class_1802.field_8687);
        REWARD_ITEMS.add(class_1802.field_8614);
        REWARD_ITEMS.add(class_1802.field_8675);
        REWARD_ITEMS.add(FundyItems.GLOWING_SWORD);
        REWARD_ITEMS.add(FundyItems.GOLDEN_FORK);
        REWARD_ITEMS.add(class_1802.field_42716);
        REWARD_ITEMS.add(class_1802.field_8448);
        REWARD_ITEMS.add(class_1802.field_8251);
        REWARD_ITEMS.add(class_1802.field_38747);
        REWARD_ITEMS.add(class_1802.field_8557);
        REWARD_ITEMS.add(class_1802.field_27070);
        REWARD_ITEMS.add(class_1802.field_23254);
        REWARD_ITEMS.add(class_1802.field_8063);
        REWARD_ITEMS.add(class_1802.field_8731);
        REWARD_ITEMS.add(class_1802.field_33401);
        REWARD_ITEMS.add(class_1802.field_27063);
        REWARD_ITEMS.add(class_1802.field_8145);
        REWARD_ITEMS.add(class_1802.field_8245);
        REWARD_ITEMS.add(class_1802.field_20414);
        REWARD_ITEMS.add(class_1802.field_8161);
        REWARD_ITEMS.add(class_1802.field_8777);
        REWARD_ITEMS.add(class_1802.field_8662);
        REWARD_ITEMS.add(class_1802.field_28410);
        REWARD_ITEMS.add(class_1802.field_8492);
        REWARD_ITEMS.add(class_1802.field_38746);
        REWARD_ITEMS.add(class_1802.field_38974);
        REWARD_ITEMS.add(class_1802.field_8864);
        REWARD_ITEMS.add(class_1802.field_8598);
        REWARD_ITEMS.add(class_1802.field_8529);
        REWARD_ITEMS.add(class_1802.field_43220);
        REWARD_ITEMS.add(class_1802.field_8450);
        REWARD_ITEMS.add(class_1802.field_8428);
        REWARD_ITEMS.add(class_1802.field_8882);
        PREFIXES.add("Shiny ");
        PREFIXES.add("Glowing ");
        PREFIXES.add("Magical ");
        PREFIXES.add("Mysterious ");
        PREFIXES.add("Strange ");
        PREFIXES.add("Weird ");
        PREFIXES.add("Unusual ");
        PREFIXES.add("Curious ");
        PREFIXES.add("Uncommon ");
        PREFIXES.add("Rare ");
        PREFIXES.add("Epic ");
        PREFIXES.add("Legendary ");
        PREFIXES.add("Mythical ");
        PREFIXES.add("Godly ");
        PREFIXES.add("Divine ");
        PREFIXES.add("Ancient ");
        PREFIXES.add("Powerful ");
        PREFIXES.add("Elemental ");
        PREFIXES.add("Void ");
        PREFIXES.add("Striking ");
        PREFIXES.add("Night ");
        SUFFIXES.add(" of the Gods");
        SUFFIXES.add(" of the Ancients");
        SUFFIXES.add(" of Power");
        SUFFIXES.add(" of the Elements");
        SUFFIXES.add(" of the Void");
        SUFFIXES.add(" of Striking");
        SUFFIXES.add(" of the Night");
        SUFFIXES.add(" of the Day");
        SUFFIXES.add(" of the Moon");
        SUFFIXES.add(" of the Sun");
        SUFFIXES.add(" of the Stars");
        SUFFIXES.add(" of the Sky");
        SUFFIXES.add(" of the Sea");
        SUFFIXES.add(" of the Land");
        SUFFIXES.add(" of the Forest");
        SUFFIXES.add(" of the Plains");
        SUFFIXES.add(" of the Mountains");
        SUFFIXES.add(" of Destruction");
        SUFFIXES.add(" of Annihilation");
        SUFFIXES.add(" of the Apocalypse");
        SUFFIXES.add(" of Otherworldly Torture");
    }

    public QuestMasterEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        super.method_5959();
    }

    @Override
    protected void method_5693() {
        // Gives ACTIVE its initial value of false so that isActive can read it before the first
        // server tick writes it.
        this.field_6011.method_12784(ACTIVE, false);
        super.method_5693();
    }

    public void init() {
        // Splits a 30 to 40 total between the two horizontal axes, e.g. 30 + 0.5*10 = 35, then a
        // draw of 0.4 gives z = 35 - 14 = 21 and x = 14, so |x| + |z| = 35. Each axis then gets a
        // random sign, and the vertical offset falls between -2 and 2.
        var x = 30 + FundyAdvertisement.RANDOM.nextFloat() * 10;
        var z = x - (FundyAdvertisement.RANDOM.nextFloat() * x);
        x = x - z;
        this.target = this.method_19538().method_1031(x * (FundyAdvertisement.RANDOM.nextBoolean() ? 1 : -1), (FundyAdvertisement.RANDOM.nextFloat() - FundyAdvertisement.RANDOM.nextFloat()) * 2, z * (FundyAdvertisement.RANDOM.nextBoolean() ? 1 : -1));
        // init is called right after startPos is captured, so this distance is measured from the
        // same point the slide starts at; for the example offset it is about sqrt(14² + 21²) ≈
        // 25.2 horizontally.
        this.maxProgress = (float) this.target.method_1020(this.method_19538()).method_1033();
    }

    public static class_5132.class_5133 createQuestMasterAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 24.0D).method_26868(class_5134.field_23721, 4.0D).method_26868(class_5134.field_23723, 2.0D).method_26868(class_5134.field_23719, 0.3F);
    }

    @Override
    public void method_6007() {
        // Quest logic runs only on the server world; clients only run the super call and read
        // ACTIVE.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            if (this.player == null) {
                // The search and pursuit steps run only when field_6012 is a multiple of 20, not
                // on every call.
                if (this.field_6012 % 20 == 0) {
                    var player = this.method_37908().method_18460(this, 8.0);
                    if (player != null) {
                        this.player = player;
                        this.startPos = this.method_19538();
                        this.player.method_43496(class_2561.method_43470("<Quest Master> Thank you brave adventurer for helping me on this quest!"));
                        this.player.method_17356(class_3417.field_14709, class_3419.field_15254, 0.6f, (float) (1 + FundyAdvertisement.RANDOM.nextGaussian() * 0.2f));
                        this.player.method_17356(FundySounds.CARTOON_RUN, class_3419.field_15254, 0.4f, 1);
                        // Must follow the startPos assignment so init measures maxProgress from
                        // the point where the slide begins.
                        this.init();
                    } else {
                        var closestPlayer = this.method_37908().method_18460(this, 120.0);
                        if (closestPlayer != null) {
                            this.method_5942().method_6335(closestPlayer, 1.0);
                            if (!this.method_6057(closestPlayer)) {
                                // When method_6057 fails for the nearest player, the entity is
                                // moved 10% of the way toward them, e.g. a player 100 blocks away
                                // is 90 blocks away afterwards, and this repeats every 20 ticks.
                                this.method_29495(this.method_19538().method_1021(0.9f).method_1019(closestPlayer.method_19538().method_1021(0.1f)));
                            }
                        }
                    }
                }
            } else {
                if (this.target != null) {
                    // Slide linearly from the start position to the target over 240 ticks
                    this.progress += this.maxProgress / 240f;
                    // Interpolates with t = progress / maxProgress; since the step is maxProgress
                    // / 240, t reaches 1 after about 240 ticks whatever the distance.
                    this.method_29495(this.startPos.method_1021(1 - (this.progress / this.maxProgress)).method_1019(this.target.method_1021(this.progress / this.maxProgress)));
                    this.method_5702(class_2183.class_2184.field_9851, this.player.method_33571());
                    // A player more than 12 blocks away is warned, takes 0.5 damage after
                    // field_6008 is reset, and is moved to the midpoint between the two; e.g. at
                    // 20 blocks they land 10 blocks away. This can fire on every tick while the
                    // gap stays above 12.
                    if (this.player.method_5739(this) > 12) {
                        this.player.method_43496(class_2561.method_43470("<Quest Master> Do keep up now!"));
                        this.player.method_17356(class_3417.field_15008, class_3419.field_15254, 0.9f, (float) (1.2f + FundyAdvertisement.RANDOM.nextGaussian() * 0.2f));
                        var midpoint = this.player.method_19538().method_1019(this.method_19538()).method_1021(0.5);
                        this.player.field_6008 = 0;
                        this.player.method_5643(this.method_37908().method_48963().method_48822(), 0.5f);
                        this.player.method_48105(serverWorld, midpoint.field_1352, midpoint.field_1351, midpoint.field_1350, EnumSet.noneOf(class_2709.class), this.player.method_36454(), this.player.method_36455());
                    }
                    // Float accumulation may end slightly past maxProgress, which is why the check
                    // uses >= rather than equality.
                    if (this.progress >= this.maxProgress) {
                        this.method_5775(this.makeReward());
                        this.player.method_43496(class_2561.method_43470("<Quest Master> Thank you brave adventurer for your service, here is your reward!"));
                        this.player.method_17356(class_3417.field_14709, class_3419.field_15254, 0.6f, (float) (1.0 + FundyAdvertisement.RANDOM.nextGaussian() * 0.2f));
                        serverWorld.method_14199(class_2398.field_17430, this.method_23317(), this.method_23323(0.5), this.method_23321(), 24, 0.25, 0.5, 0.25, 0.01);
                        // Clears the player's questMaster link and syncs it; unlike makeReward
                        // this uses get rather than getNullable.
                        var component = FundyAdvertisement.QUESTING.get(this.player);
                        component.questMaster = null;
                        component.sync();
                        this.method_31472();
                    }
                    // Velocity is zeroed each tick so that only the explicitly set position moves
                    // the entity along the path.
                    this.method_18800(0, 0, 0);
                }
            }
            // Written on every server tick, including ticks on which no player has been claimed
            // yet.
            this.field_6011.method_12778(ACTIVE, this.player != null);
        }
        // Runs on both sides, after the quest step.
        super.method_6007();
    }

    private class_1799 makeReward() {
        // A missing component is treated like a finished tutorial, so the player gets a random
        // reward and no flag is written.
        var component = FundyAdvertisement.QUESTING.getNullable(this.player);
        if (component == null || component.hasDoneTutorial) {
            // The QuestItem tag marks every stack produced here, on both the random path and the
            // tutorial path.
            var stack = new class_1799(REWARD_ITEMS.get(FundyAdvertisement.RANDOM.nextInt(REWARD_ITEMS.size())));
            stack.method_7948().method_10556("QuestItem", true);
            class_2561 name = stack.method_7964();
            // About 10% of rewards get both a prefix and a suffix; the rest split 50/50 between
            // prefix only and suffix only, roughly 45% each.
            if (FundyAdvertisement.RANDOM.nextFloat() > 0.9f) {
                name = class_2561.method_43470(PREFIXES.get(FundyAdvertisement.RANDOM.nextInt(PREFIXES.size()))).method_10852(name).method_10852(class_2561.method_43470(SUFFIXES.get(FundyAdvertisement.RANDOM.nextInt(SUFFIXES.size()))));
            } else if (FundyAdvertisement.RANDOM.nextBoolean()) {
                name = class_2561.method_43470(PREFIXES.get(FundyAdvertisement.RANDOM.nextInt(PREFIXES.size()))).method_10852(name);
            } else {
                name = name.method_27661().method_10852(class_2561.method_43470(SUFFIXES.get(FundyAdvertisement.RANDOM.nextInt(SUFFIXES.size()))));
            }
            // The colour is drawn from 0 up to, but not including, 0xFFFFFF.
            name = withColor(name, FundyAdvertisement.RANDOM.nextInt(0xFFFFFF));
            // The bound nextInt(3) is drawn again on every check, so at least one enchantment is
            // always attempted, a second with probability 2/3 and a third with probability 2/9.
            for (var i = 0; i <= FundyAdvertisement.RANDOM.nextInt(3); i++) {
                var enchantment = class_7923.field_41176.method_10200(FundyAdvertisement.RANDOM.nextInt(class_7923.field_41176.method_10204()));
                if (enchantment != null) {
                    // nextInt(method_8183()) + 1 gives a level from 1 up to the value method_8183
                    // returns.
                    stack.method_7978(enchantment, FundyAdvertisement.RANDOM.nextInt(enchantment.method_8183()) + 1);
                }
            }
            stack.method_7977(name);
            return stack;
        }
        // First-quest path: the flag is set and synced before the stack is built, so the player's
        // next quest takes the random branch.
        component.hasDoneTutorial = true;
        component.sync();
        var stack = new class_1799(class_1802.field_8250);
        stack.method_7948().method_10556("QuestItem", true);
        class_2561 name = stack.method_7964();
        // The tutorial reward always carries the same name, three fixed enchantments and a random
        // colour.
        name = class_2561.method_43470("Blazing ").method_10852(name).method_10852(class_2561.method_43470(" of the Apocalypse"));
        name = withColor(name, FundyAdvertisement.RANDOM.nextInt(0xFFFFFF));
        stack.method_7978(class_1893.field_9131, 2);
        stack.method_7978(class_1893.field_9123, 2);
        stack.method_7978(class_1893.field_9101, 1);
        stack.method_7977(name);
        return stack;
    }

    public static class_2561 withColor(class_2561 text, int color) {
        // One style, built from the text's own style with the given colour and
        // method_10978(false), is applied to every part through method_36136.
        var style = text.method_10866().method_36139(color).method_10978(false);
        // The returned parts are joined back together by copying the first and appending the rest
        // in order; an empty list returns the input unchanged.
        var siblings = text.method_36136(style);
        if (!siblings.isEmpty()) {
            var literal = siblings.get(0);
            for (int i = 1; i < siblings.size(); i++) {
                literal = literal.method_27661().method_10852(siblings.get(i));
            }
            return literal;
        }
        return text;
    }

    public boolean isActive() {
        return this.field_6011.method_12789(ACTIVE);
    }

    public boolean method_33190() {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Every damage source is rejected, so this mob cannot be hurt by anything.
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with transition length 0 calls predicate to pick the animation each
        // time it is evaluated.
        controllers.add(
                new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
        // Only the x and z parts of the velocity count, so falling or rising does not switch the
        // animation to walking.
        var horizontalSpeed = (float) this.method_18798().method_18805(1, 0, 1).method_1022(class_243.field_1353);
        var isMoving = horizontalSpeed > 0.09f;
        // The idle animation plays only when the mob is both slow and not active; while ACTIVE is
        // true it walks even at zero speed, at rate 4, and at a speed of 0.1 the rate is 4 + 0.45
        // = 4.45.
        if (!isMoving && !this.isActive()) {
            state.getController().setAnimationSpeed(1.3f);
            state.getController().setAnimation(RawAnimation.begin().then("animation.npc_fox.idle", Animation.LoopType.LOOP));
        } else {
            state.getController().setAnimationSpeed(4 + (horizontalSpeed * 4.5f));
            state.getController().setAnimation(RawAnimation.begin().then("animation.npc_fox.walking", Animation.LoopType.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
