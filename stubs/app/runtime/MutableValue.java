// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name app.runtime.MutableValue.
package app.runtime;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> { }
