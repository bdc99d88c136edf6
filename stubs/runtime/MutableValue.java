// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.MutableValue.
package runtime;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> { }
