// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name app.runtime.StateHolder.
package app.runtime;

public interface StateHolder<T> extends androidx.compose.runtime.MutableState<T> { }
