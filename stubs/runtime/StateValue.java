// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.StateValue.
package runtime;

public interface StateValue<T> extends androidx.compose.runtime.MutableState<T> { }
