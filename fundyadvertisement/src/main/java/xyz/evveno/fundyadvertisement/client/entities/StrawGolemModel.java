/*
 * Builds and animates a part-based golem: getTexturedModelData describes six named parts on a
 * 256×256 texture, and the constructor keeps five of them by name, so "body" is never animated.
 * method_2819 sets head and leg angles while method_2816 sets only the arms, so the two methods
 * write disjoint parts and neither overrides the other whatever order they run in.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import xyz.evveno.fundyadvertisement.entities.StrawGolemEntity;

public class StrawGolemModel<T extends StrawGolemEntity> extends class_5597<T> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    /**
     * Each lookup needs a child name used in getTexturedModelData, so the root must come from a
     * part tree with these five names.
     */
    public StrawGolemModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.rightArm = root.method_32086("right_arm");
        this.leftArm = root.method_32086("left_arm");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The last class_5603 of each part sets its pivot, e.g. the body at y 10 and the head at y
        // -10, above the arms at -5 and the legs at 14.
        modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-12.0F, -19.0F, -8.0F, 24.0F, 24.0F, 16.0F, new class_5605(0.0f)).method_32101(64, 24).method_32098(-12.0F, -12.0F, -8.0F, 24.0F, 2.0F, 16.0F, new class_5605(0.25f)).method_32101(0, 40).method_32098(-12.0F, -16.0F, -8.0F, 24.0F, 17.0F, 16.0F, new class_5605(0.0f)), class_5603.method_32090(0.0F, 10.0F, 0.0F));
        modelPartData.method_32117("head", class_5606.method_32108().method_32101(80, 0).method_32098(-8.0F, -6.0F, -5.0F, 16.0F, 10.0F, 10.0F, new class_5605(0.0f)).method_32101(96, 55).method_32098(-8.0F, -2.0F, -5.0F, 16.0F, 2.0F, 10.0F, new class_5605(0.25f)).method_32101(64, 42).method_32098(-8.0F, -9.0F, -5.0F, 16.0F, 3.0F, 10.0F, new class_5605(0.0f)), class_5603.method_32090(0.0F, -10.0F, 0.0F));
        // The arms mirror each other: left_arm boxes start at x -1 and right_arm boxes at x -7,
        // each followed by 8 on x, with pivots at x 13 and -13; right_arm also wraps each box in
        // method_32096() and method_32106(false).
        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(0, 73).method_32098(-1.0F, -1.0F, -5.0F, 8.0F, 26.0F, 10.0F, new class_5605(0.0f)).method_32101(58, 112).method_32098(-1.0F, 3.0F, -5.0F, 8.0F, 2.0F, 10.0F, new class_5605(0.25f)).method_32101(0, 109).method_32098(-1.0F, 17.0F, -5.0F, 8.0F, 2.0F, 10.0F, new class_5605(0.25f)).method_32101(68, 99).method_32098(-1.0F, -4.0F, -5.0F, 8.0F, 3.0F, 10.0F, new class_5605(0.0f)), class_5603.method_32090(13.0F, -5.0F, 0.0F));
        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(70, 63).method_32096().method_32098(-7.0F, -1.0F, -5.0F, 8.0F, 26.0F, 10.0F, new class_5605(0.0f)).method_32106(false).method_32101(106, 67).method_32096().method_32098(-7.0F, 3.0F, -5.0F, 8.0F, 2.0F, 10.0F, new class_5605(0.25f)).method_32106(false).method_32101(94, 102).method_32096().method_32098(-7.0F, 17.0F, -5.0F, 8.0F, 2.0F, 10.0F, new class_5605(0.25f)).method_32106(false).method_32101(96, 89).method_32096().method_32098(-7.0F, -4.0F, -5.0F, 8.0F, 3.0F, 10.0F, new class_5605(0.0f)).method_32106(false), class_5603.method_32090(-13.0F, -5.0F, 0.0F));
        // Both legs use the same box numbers at pivots x 6 and -6, and left_leg carries the same
        // method_32096()/method_32106(false) wrapping as right_arm.
        modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(36, 93).method_32096().method_32098(-4.0F, -2.0F, -4.0F, 8.0F, 12.0F, 8.0F, new class_5605(0.0f)).method_32106(false).method_32101(106, 79).method_32096().method_32098(-4.0F, 5.0F, -4.0F, 8.0F, 2.0F, 8.0F, new class_5605(0.25f)).method_32106(false), class_5603.method_32090(6.0F, 14.0F, 0.0F));
        modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(36, 73).method_32098(-4.0F, -2.0F, -4.0F, 8.0F, 12.0F, 8.0F, new class_5605(0.0f)).method_32101(106, 42).method_32098(-4.0F, 5.0F, -4.0F, 8.0F, 2.0F, 8.0F, new class_5605(0.25f)), class_5603.method_32090(-6.0F, 14.0F, 0.0F));
        // Texture offsets in these chains are laid out for a 256×256 image, so the PNG drawn with
        // this model must have that size.
        return class_5607.method_32110(modelData, 256, 256);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(T ironGolemEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Angles arrive in degrees and are stored in radians, e.g. a netHeadYaw of 90 gives about
        // 1.571.
        this.head.field_3675 = netHeadYaw * (float) (Math.PI / 180.0);
        this.head.field_3654 = headPitch * (float) (Math.PI / 180.0);
        // The legs get equal and opposite values of the same wave scaled by limbSwingAmount, so
        // one swings forward while the other swings back, and at a limbSwingAmount of 0 both rest
        // at 0.
        this.rightLeg.field_3654 = -1.5f * class_3532.method_24504(limbSwing, 13.0f) * limbSwingAmount;
        this.leftLeg.field_3654 = 1.5f * class_3532.method_24504(limbSwing, 13.0f) * limbSwingAmount;
        // field_3675 is cleared on both legs each call so no earlier value carries over.
        this.rightLeg.field_3675 = 0.0f;
        this.leftLeg.field_3675 = 0.0f;
    }

    @Override
    public void method_2816(T ironGolemEntity, float limbSwing, float limbSwingAmount, float ageInTicks) {
        // The attack counter has priority over the villager-look counter. The walking swing
        // applies only when both are zero.
        int attackTicks = ironGolemEntity.method_6501();
        if (attackTicks > 0) {
            // Both arms take the same value from the countdown minus ageInTicks, and when the wave
            // term is 0 they sit at -2.0.
            this.rightArm.field_3654 = -2.0f + 1.5f * class_3532.method_24504((float)attackTicks - ageInTicks, 10.0f);
            this.leftArm.field_3654 = -2.0f + 1.5f * class_3532.method_24504((float)attackTicks - ageInTicks, 10.0f);
        } else {
            int lookAtVillagerTicks = ironGolemEntity.method_6502();
            if (lookAtVillagerTicks > 0) {
                // Only the right arm moves here, around -0.8 with a small 0.025 ripple, while the
                // left arm is held at 0.
                this.rightArm.field_3654 = -0.8f + 0.025f * class_3532.method_24504(lookAtVillagerTicks, 70.0f);
                this.leftArm.field_3654 = 0.0f;
            } else {
                // Each arm swings opposite the other and opposite its same-side leg on the same
                // 13.0 wave; with a wave term of 0 and limbSwingAmount 1 both arms sit at -0.2.
                this.rightArm.field_3654 = (-0.2f + 1.5f * class_3532.method_24504(limbSwing, 13.0f)) * limbSwingAmount;
                this.leftArm.field_3654 = (-0.2f - 1.5f * class_3532.method_24504(limbSwing, 13.0f)) * limbSwingAmount;
            }
        }
    }
}
