// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name z0.State.
package z0;

public interface State<T> extends androidx.compose.runtime.State<T> { }
