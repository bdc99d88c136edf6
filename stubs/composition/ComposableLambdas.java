// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose) under the
// invented name composition.ComposableLambdas: rememberComposableLambda.
package composition;

public final class ComposableLambdas {
    private ComposableLambdas() { }
    public static h1.h_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return h1.n_2.d(key, block, composer); }
    public static h1.h_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) { return h1.n_2.d(key, block, composer); }
    /**
     * Ignores tracked, which Compose's composableLambda hands to the lambda it creates.
     */
    public static h1.h_2 composableLambda(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) { return h1.n_2.d(key, block, composer); }
    public static h1.h_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return h1.n_2.d(key, block, composer); }
    public static h1.h_2 composableLambdaInstance(int key, boolean tracked, Object block) { return new h1.h_2(tracked, key, block); }
}
