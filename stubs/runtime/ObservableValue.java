// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name runtime.ObservableValue.
package runtime;

public interface ObservableValue<T> extends androidx.compose.runtime.State<T> { }
