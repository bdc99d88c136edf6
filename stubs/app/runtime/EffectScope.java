// Stand-in for androidx.compose.runtime.DisposableEffectScope (Jetpack Compose) under the invented name
// app.runtime.EffectScope.
package app.runtime;

public class EffectScope extends androidx.compose.runtime.DisposableEffectScope { }
