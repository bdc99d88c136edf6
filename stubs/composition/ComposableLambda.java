// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose) under the
// invented name composition.ComposableLambda; the implementation is h1.h_2.
package composition;

public class ComposableLambda extends h1.h_2 {
    public ComposableLambda(boolean tracked, int key, Object block) { super(tracked, key, block); }
    public ComposableLambda(int key, boolean tracked, Object block) { super(tracked, key, block); }
}
