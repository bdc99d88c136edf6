// Stand-in for androidx.compose.runtime.DisposableEffectScope (Jetpack Compose) under R8's name z0.e0_2.
package z0;

public class e0_2 extends runtime.EffectScope { }
