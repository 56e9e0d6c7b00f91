// Stand-in for Minecraft 1.20.1 (intermediary names): PlayerAbilities.
package net.minecraft;

public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;
    public boolean field_7476 = true;
    private float field_7481 = 0.05f;
    private float field_7482 = 0.1f;

    public float method_7252() { return field_7481; }
    public void method_7248(float flySpeed) { this.field_7481 = flySpeed; }
    public float method_7253() { return field_7482; }
    public void method_7250(float walkSpeed) { this.field_7482 = walkSpeed; }

    public void copyFrom(class_1656 o) {
        field_7480 = o.field_7480; field_7479 = o.field_7479; field_7478 = o.field_7478; field_7477 = o.field_7477;
        field_7476 = o.field_7476; field_7481 = o.field_7481; field_7482 = o.field_7482;
    }
}
