// Stand-in for androidx.compose.runtime.DisposableEffectResult (Jetpack Compose) under R8's name z0.d0_2.
package z0;

public interface d0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
