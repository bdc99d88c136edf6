// Stand-in for androidx.compose.runtime.MutableState (Jetpack Compose) under the invented name z0.MutableState.
package z0;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, runtime.MutableState<T>, ReadableState<T> { }
