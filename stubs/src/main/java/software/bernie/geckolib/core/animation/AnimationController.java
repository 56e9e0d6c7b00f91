// Stand-in for GeckoLib 4: AnimationController (state handler, current animation and speed; no keyframes).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected RawAnimation currentAnimation;
    protected double animationSpeed = 1;
    protected boolean playing;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation rawAnimation) {
        if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
            currentAnimation = null;
            playing = false;
            return;
        }
        // Only stored; GeckoLib also queues stages and transitions when it differs from the
        // current one.
        currentAnimation = rawAnimation;
    }

    public AnimationController<T> setAnimationSpeed(double speed) {
        this.animationSpeed = speed;
        return this;
    }

    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        // Only the handler runs; GeckoLib also samples keyframes and moves bones.
        PlayState result = stateHandler.handle(state);
        playing = result == PlayState.CONTINUE && currentAnimation != null;
        return result;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
