// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name z0.StateSink.
package z0;

public interface StateSink<T> extends androidx.compose.runtime.MutableState<T> { }
