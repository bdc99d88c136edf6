// Stand-in for androidx.compose.runtime.MutableState (Jetpack Compose) under R8's name z0.d1_2.
package z0;

public interface d1_2<T> extends androidx.compose.runtime.MutableState<T> { }
