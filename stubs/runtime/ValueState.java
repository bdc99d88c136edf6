// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.ValueState.
package runtime;

public interface ValueState<T> extends androidx.compose.runtime.State<T> { }
