// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose) under the
// invented name h1.ComposableLambdas: rememberComposableLambda.
package h1;

public final class ComposableLambdas {
    private ComposableLambdas() { }
    public static ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return (ComposableLambda) h1.n_2.d(key, block, composer); }
    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) { return (ComposableLambda) h1.n_2.d(key, block, composer); }
    /**
     * tracked is ignored in this stub (h1.n_2.d always makes a tracked lambda), unlike Compose,
     * which keeps the flag it is given.
     */
    public static ComposableLambda composableLambda(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) { return (ComposableLambda) h1.n_2.d(key, block, composer); }
    public static h1.h_2 composableLambdaInstance(int key, boolean tracked, Object block) { return new h1.h_2(tracked, key, block); }
}
