// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.ObservableState.
package runtime;

public interface ObservableState<T> extends androidx.compose.runtime.MutableState<T> { }
