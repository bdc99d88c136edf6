// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (Jetpack
// Compose) under the invented name app.composition.LambdaFactory: hands on to h1.n_2.d.
package app.composition;

public final class LambdaFactory {
    private LambdaFactory() { }

    public static h1.h_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return h1.n_2.d(key, block, composer); }
}
