// Stand-in for androidx.compose.runtime.DisposableEffectScope (Jetpack Compose) under the invented name
// runtime.EffectScope: the scope a DisposableEffect's block gets (the stand-in's z0.e0_2 is one).
package runtime;

public class EffectScope extends androidx.compose.runtime.DisposableEffectScope { }
