// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose) under the
// invented name lambdas.ComposableBlock (tracked, key, block).
package lambdas;

public class ComposableBlock extends h1.h_2 {
    public ComposableBlock(boolean tracked, int key, Object block) { super(tracked, key, block); }
}
