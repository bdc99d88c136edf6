// Stand-in for androidx.compose.runtime.State (Jetpack Compose) under R8's name z0.e2_2.
package z0;

public interface e2_2<T> extends androidx.compose.runtime.State<T> { }
