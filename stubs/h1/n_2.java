// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose) under R8's
// name h1.n_2: d(key, block, composer) = rememberComposableLambda.
package h1;

public final class n_2 {
    private n_2() { }
    public static h_2 d(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof h_2) { ((h_2) old).update(block); return (h_2) old; }
        h_2 lambda = new h_2(true, key, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
    public static h_2 d(int key, Object block, androidx.compose.runtime.Composer composer, int changed) { return d(key, block, composer); }
}
