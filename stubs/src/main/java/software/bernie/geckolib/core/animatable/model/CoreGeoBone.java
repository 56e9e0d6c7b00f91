// Stand-in for GeckoLib 4: CoreGeoBone.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    float getRotX();

    float getRotY();

    float getRotZ();

    void setRotX(float value);

    void setRotY(float value);

    void setRotZ(float value);

    boolean isHidden();

    void setHidden(boolean hidden);
}
