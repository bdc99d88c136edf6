// Stand-in for androidx.compose.runtime.DerivedState (Jetpack Compose) under R8's name z0.b0_2.
package z0;

public interface b0_2<T> extends e2_2<T> { }
