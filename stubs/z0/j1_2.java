// Stand-in for androidx.compose.runtime.ProvidedValue (Jetpack Compose) under R8's name z0.j1_2.
package z0;

public class j1_2<T> extends androidx.compose.runtime.ProvidedValue<T> {
    public j1_2(androidx.compose.runtime.CompositionLocal<T> local, T value) { super(local, value); }
}
