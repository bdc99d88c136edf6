// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (Jetpack Compose) under R8's name
// app.wallet3.a0_2.
package app.wallet3;

public interface a0_2 {
}
