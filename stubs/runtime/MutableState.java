// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.MutableState.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T> { }
