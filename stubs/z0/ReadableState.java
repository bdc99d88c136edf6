// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name z0.ReadableState.
package z0;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> { }
