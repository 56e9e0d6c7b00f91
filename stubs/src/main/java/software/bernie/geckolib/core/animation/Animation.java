// Stand-in for GeckoLib 4: Animation and its LoopType.
package software.bernie.geckolib.core.animation;

public record Animation(String name, LoopType loopType) {
    @FunctionalInterface
    public interface LoopType {
        LoopType DEFAULT = () -> false;
        LoopType PLAY_ONCE = () -> false;
        LoopType LOOP = () -> true;

        boolean shouldPlayAgain();
    }
}
