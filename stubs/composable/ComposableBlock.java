// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose) under the
// invented name composable.ComposableBlock (tracked, key, block), as lambdas.ComposableBlock.
package composable;

public class ComposableBlock extends h1.h_2 {
    public ComposableBlock(boolean tracked, int key, Object block) { super(tracked, key, block); }
}
