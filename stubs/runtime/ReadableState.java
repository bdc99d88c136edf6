// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.ReadableState.
package runtime;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> { }
