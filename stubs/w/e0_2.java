// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (Jetpack
// Compose animation) under R8's name w.e0_2: the State an infinite transition's animateFloat gives.
package w;

public class e0_2<T> implements z0.e2_2<T> {
    private final T value;

    public e0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
