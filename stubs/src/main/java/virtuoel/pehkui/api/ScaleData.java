// Stand-in for Pehkui: ScaleData (target and current scale of one entity for one scale type).
package virtuoel.pehkui.api;

public class ScaleData {
    private final ScaleType scaleType;
    private float targetScale = 1.0F;
    private float scale = 1.0F;

    public ScaleData(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setTargetScale(float targetScale) {
        this.targetScale = targetScale;
        this.scale = targetScale;
    }

    public float getTargetScale() {
        return targetScale;
    }

}
