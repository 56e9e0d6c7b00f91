/*
 * Shows the tips held in the shared FundyAdvertisementClient.VISIBLE_TIPS list and lets the user
 * act on them with the mouse. method_25394 draws each tip around the screen centre, shrunk by its
 * spawn progress and sometimes topped with an item texture, then calls tickTips once per call.
 * method_25402 finds the last-drawn tip under the pointer and runs the branch for its action
 * string. A branch may send an armor_sample packet, swap in another entry from TIPS, play a sound,
 * or set velocity and shake. A tip no branch handles becomes held, so method_25403 moves it and
 * method_25406 decides whether it keeps the drag velocity.
 */
package xyz.evveno.fundyadvertisement.client;

import java.util.Objects;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient;

public class TipScreen extends class_437 {
    /**
     * Index into VISIBLE_TIPS of the tip being dragged, or -1 for none. It is set by the press
     * handler, read by the drag handler and tickTips, and reset on release. Because it is an index
     * and not a reference, each use first checks it against the current list size.
     */
    private int heldTip = -1;
    /**
     * Countdown set to 4 on every drag step and lowered by one per call of method_25394. While it
     * is above zero, a release keeps the tip's velocity so the tip carries on moving.
     */
    private int dragTime = 0;
    /**
     * Half of field_22789 and field_22790, captured in method_25426 and used as the origin that
     * press coordinates are measured from.
     */
    private int x;
    private int y;

    public TipScreen() {
        super(class_2561.method_43470("Tips"));
    }

    @Override
    protected void method_25426() {
        this.x = this.field_22789 / 2;
        this.y = this.field_22790 / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        // The 0.5 value set here is put back to 1 right after the full-size call, so only that
        // call uses it and the tips below get the value 1.
        context.method_51422(1, 1, 1, 0.5F);
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0, 0);
        context.method_51422(1, 1, 1, 1);
        for (int i = 0; i < FundyAdvertisementClient.VISIBLE_TIPS.size(); i++) {
            FundyAdvertisementClient.VisibleTip tip = FundyAdvertisementClient.VISIBLE_TIPS.get(i);
            context.method_51448().method_22903();
            // The offset is half the context width plus the tip position plus half its texture
            // width, which is the tip's centre. For example, width 400, getX 10 and a 64-wide
            // texture give 200 + 10 + 32 = 242. The texture bounds below run from minus to plus
            // half the draw size around that point.
            context.method_51448().method_46416(context.method_51421() / 2f + tip.getX() + tip.tip.width() / 2f, context.method_51443() / 2f + tip.getY() + tip.tip.height() / 2f, 0);
            // Scale falls as spawnTime rises: spawnTime 0 gives 1, and spawnTime at half of
            // MAX_SPAWN_TIME gives 0.5.
            float scale = 1 - tip.spawnTime / (float) FundyAdvertisementClient.VisibleTip.MAX_SPAWN_TIME;
            context.method_51448().method_22905(scale, scale, scale);
            context.method_25297(tip.tip.texture(), (int) (-tip.tip.getDrawWidth() / 2f), (int) (tip.tip.getDrawWidth() / 2f), (int) (-tip.tip.getDrawHeight() / 2f), (int) (tip.tip.getDrawHeight() / 2f), 0, tip.tip.width(), tip.tip.height(), 0, 0, tip.tip.width(), tip.tip.height());
            // Shifts back by half the texture size so the item coordinates from getItemX and
            // getItemY count from the tip's top-left corner, at the tip's scale.
            context.method_51448().method_46416(-tip.tip.width() / 2f, -tip.tip.height() / 2f, 0);
            // The item is skipped when the item string is empty or field_22787 or its field_1724
            // is null. It is also skipped on any frame where nextFloat returns 0.98 or more, so
            // the icon occasionally drops out for one frame.
            if (!Objects.equals(tip.tip.item(), "") && this.field_22787 != null && this.field_22787.field_1724 != null && FundyAdvertisement.RANDOM.nextFloat() < 0.98f) {
                // The texture path is built from the two parts returned by method_12836 and
                // method_12832, with the second placed under textures/item/ and given a .png
                // suffix; the icon is drawn 16 by 16.
                class_2960 identifier = new class_2960(tip.tip.item());
                context.method_25291(new class_2960(identifier.method_12836(), "textures/item/" + identifier.method_12832() + ".png"), (int) tip.getItemX(), (int) tip.getItemY(), 0, 0, 0, 16, 16, 16, 16);
            }
            context.method_51448().method_22909();
        }
        // Runs once per call, after every tip is drawn, and receives the held index (-1 when
        // none).
        FundyAdvertisementClient.tickTips(this.heldTip);
        if (this.dragTime > 0) {
            this.dragTime--;
        }
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Cleared before the search, so a press that misses every tip leaves nothing held.
        this.heldTip = -1;
        // Measured from the centre captured in method_25426, not from the current context size.
        double x = mouseX - this.x;
        double y = mouseY - this.y;
        // Walks from the end of the list, so where tips overlap, the one drawn last is tested
        // first and the loop stops at the first hit.
        for (int i = FundyAdvertisementClient.VISIBLE_TIPS.size() - 1; i >= 0; i--) {
            FundyAdvertisementClient.VisibleTip tip = FundyAdvertisementClient.VISIBLE_TIPS.get(i);
            // Without field_22787 or its field_1724 no action can run, so the search ends and
            // nothing is held.
            if (this.field_22787 == null || this.field_22787.field_1724 == null) {
                break;
            }
            // The box is the draw size centred on the texture centre. With tip.x 10, width 64 and
            // draw width 32, x must lie from 10 + 32 - 16 = 26 to 58; y is tested the same way.
            if (x >= tip.x + (tip.tip.width() / 2f) - (tip.tip.getDrawWidth() / 2f) && x <= tip.x + (tip.tip.width() / 2f) + (tip.tip.getDrawWidth() / 2f) && y >= tip.y + (tip.tip.height() / 2f) - (tip.tip.getDrawHeight() / 2f) && y <= tip.y + (tip.tip.height() / 2f) + (tip.tip.getDrawHeight() / 2f)) {
                // Every action branch ends with break, so the click stops at this tip and the tip
                // is never marked held. Only a tip with no matching action, or an armor_sample
                // with all four slots filled, falls through to the held-tip line below and can be dragged.
                if (Objects.equals(tip.tip.action(), "armor_sample")) {
                    // One press fills only the first empty slot of four, checked in a fixed order.
                    // The buffer carries the slot and then the stack, so the receiving handler
                    // must read them in that order.
                    if (this.field_22787.field_1724.method_6118(class_1304.field_6169).method_7960()) {
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10817(class_1304.field_6169);
                        class_1799 itemStack = class_1802.field_8267.method_7854();
                        // Each of the four sample stacks gets the same enchantment at level 1
                        // before it is written.
                        itemStack.method_7978(class_1893.field_9113, 1);
                        buf.method_10793(itemStack);
                        ClientPlayNetworking.send(FundyAdvertisement.id("armor_sample"), buf);
                        tip.yVel = -48;
                        break;
                    } else if (this.field_22787.field_1724.method_6118(class_1304.field_6174).method_7960()) {
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10817(class_1304.field_6174);
                        class_1799 itemStack = class_1802.field_8577.method_7854();
                        itemStack.method_7978(class_1893.field_9113, 1);
                        buf.method_10793(itemStack);
                        ClientPlayNetworking.send(FundyAdvertisement.id("armor_sample"), buf);
                        tip.yVel = -48;
                        break;
                    } else if (this.field_22787.field_1724.method_6118(class_1304.field_6172).method_7960()) {
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10817(class_1304.field_6172);
                        class_1799 itemStack = class_1802.field_8570.method_7854();
                        itemStack.method_7978(class_1893.field_9113, 1);
                        buf.method_10793(itemStack);
                        ClientPlayNetworking.send(FundyAdvertisement.id("armor_sample"), buf);
                        tip.yVel = -48;
                        break;
                    } else if (this.field_22787.field_1724.method_6118(class_1304.field_6166).method_7960()) {
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10817(class_1304.field_6166);
                        class_1799 itemStack = class_1802.field_8370.method_7854();
                        itemStack.method_7978(class_1893.field_9113, 1);
                        buf.method_10793(itemStack);
                        ClientPlayNetworking.send(FundyAdvertisement.id("armor_sample"), buf);
                        tip.yVel = -48;
                        break;
                    }
                } else if (Objects.equals(tip.tip.action(), "fly")) {
                    tip.yVel = -48;
                    break;
                } else if (Objects.equals(tip.tip.action(), "drink3")) {
                    // Each drink click swaps this tip for the TIPS entry under the next hydrated
                    // id. getOrDefault keeps the current tip when that id is missing, so the same
                    // action repeats on the next click. Pitch is 0.9 plus a tenth of nextFloat.
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("hydrated2"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_20613, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    break;
                } else if (Objects.equals(tip.tip.action(), "drink2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("hydrated1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_20613, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    break;
                } else if (Objects.equals(tip.tip.action(), "drink1")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("hydrated0"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_20613, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    break;
                } else if (Objects.equals(tip.tip.action(), "mine3")) {
                    // The mine steps add growing shake: 6 for mine3, 12 for mine2 and 24 for
                    // mine1.
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("skipmining2"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_14959, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 6;
                    break;
                } else if (Objects.equals(tip.tip.action(), "mine2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("skipmining1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_14959, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 12;
                    break;
                } else if (Objects.equals(tip.tip.action(), "mine1")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("skipmining0"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_14959, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 24;
                    break;
                } else if (Objects.equals(tip.tip.action(), "mine0")) {
                    // The last mine step also sets yVel to 16 and plays a different sound from the
                    // earlier steps.
                    tip.yVel = 16;
                    tip.shakeTime += 12;
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("skipmining"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15055, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    break;
                } else if (Objects.equals(tip.tip.action(), "barrier1")) {
                    // The barrier steps swap forward one id each, adding shake of 6 and then 12.
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("barrier2"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 6;
                    break;
                } else if (Objects.equals(tip.tip.action(), "barrier2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("barrier3"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 12;
                    break;
                } else if (Objects.equals(tip.tip.action(), "crunch")) {
                    this.field_22787.field_1724.method_5783(class_3417.field_15239, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    // Leaves the tip unchanged and only adds to xVel, so repeated clicks keep
                    // stacking the same 96000.
                    tip.xVel += 96000;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_a_2")) {
                    // Each planks branch swaps the tip one id down its own letter chain, for
                    // example planks_d_3 to planks_d_2 to planks_d_1. Shake is 8 per step, except
                    // the second step of the d and e chains, which adds 12.
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_a_1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 8;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_b_2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_b_1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 8;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_c_2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_c_1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 8;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_d_3")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_d_2"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 8;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_d_2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_d_1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 12;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_e_3")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_e_2"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 8;
                    break;
                } else if (Objects.equals(tip.tip.action(), "planks_e_2")) {
                    tip.tip = FundyAdvertisementClient.TIPS.getOrDefault(FundyAdvertisement.id("planks_e_1"), tip.tip);
                    this.field_22787.field_1724.method_5783(class_3417.field_15150, 0.5f, (FundyAdvertisement.RANDOM.nextFloat() * 0.1f) + 0.9f);
                    tip.shakeTime += 12;
                    break;
                }
                // indexOf returns the first position holding this tip object, and that index
                // starts a possible drag.
                this.heldTip = FundyAdvertisementClient.VISIBLE_TIPS.indexOf(tip);
                break;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // A release stops the tip only when no drag step happened in the last four calls of
        // method_25394 and the index still fits the list. Otherwise the last drag delta stays as
        // velocity and the tip is flung.
        if (this.heldTip != -1 && this.dragTime <= 0 && FundyAdvertisementClient.VISIBLE_TIPS.size() > this.heldTip) {
            FundyAdvertisementClient.VisibleTip tip = FundyAdvertisementClient.VISIBLE_TIPS.get(this.heldTip);
            tip.xVel = 0;
            tip.yVel = 0;
        }
        // Cleared on every release, so the next drag needs a fresh press on a tip.
        this.heldTip = -1;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.heldTip != -1 && FundyAdvertisementClient.VISIBLE_TIPS.size() > this.heldTip) {
            FundyAdvertisementClient.VisibleTip tip = FundyAdvertisementClient.VISIBLE_TIPS.get(this.heldTip);
            // Moves the tip by the mouse delta and stores the same delta as velocity, so a release
            // right after keeps the motion. For example, a step of (5, -3) leaves xVel 5 and yVel
            // -3.
            tip.x += deltaX;
            tip.y += deltaY;
            tip.xVel = (float) deltaX;
            tip.yVel = (float) deltaY;
            this.dragTime = 4;
            // Returning true here skips the superclass handling for this drag step.
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
