// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose) under R8's
// name h1.n_2: d(key, block, composer) = rememberComposableLambda
// (each remembered lambda is an h1.ComposableLambda, the invented name's class).
package h1;

public final class n_2 {
    private n_2() { }
    public static h_2 d(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof ComposableLambda) { ((h_2) old).update(block); return (h_2) old; }
        h_2 lambda = new ComposableLambda(true, key, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
    public static h_2 d(int key, Object block, androidx.compose.runtime.Composer composer, int changed) { return d(key, block, composer); }
}
