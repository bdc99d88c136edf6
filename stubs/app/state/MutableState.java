// Stand-in for androidx.compose.runtime.MutableState (Jetpack Compose) under the invented name app.state.MutableState.
package app.state;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> { }
