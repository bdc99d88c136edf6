// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose) under the
// invented name app.compose.ComposableBlock; the implementation is h1.h_2.
package app.compose;

public class ComposableBlock extends h1.h_2 {
    public ComposableBlock(boolean tracked, int key, Object block) { super(tracked, key, block); }
}
