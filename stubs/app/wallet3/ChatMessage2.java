// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (Jetpack
// Compose animation-core) under the invented name app.wallet3.ChatMessage2: the State that
// InfiniteTransition.animateFloat returns. The stand-in does not run animations, so it holds its
// initial value.
package app.wallet3;

public final class ChatMessage2 extends z0.v0_2<Object> {
    public ChatMessage2(Object initialValue) { super(initialValue); }
}
