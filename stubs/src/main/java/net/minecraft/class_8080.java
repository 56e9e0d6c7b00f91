// Stand-in for Minecraft 1.20.1 (intermediary names): LimbAnimator.
package net.minecraft;

public class class_8080 {
    private float prevSpeed;
    private float speed;
    private float pos;

    public void method_48567(float speed) { this.speed = speed; }

    public void method_48568(float speed, float multiplier) {
        this.prevSpeed = this.speed;
        this.speed += (speed - this.speed) * multiplier;
        this.pos += this.speed;
    }

    public float method_48566() { return speed; }



    public float method_48572(float tickDelta) { return pos - speed * (1.0F - tickDelta); }
}
