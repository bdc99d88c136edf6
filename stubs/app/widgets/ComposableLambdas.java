// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose) under the
// invented name app.widgets.ComposableLambdas: rememberComposableLambda; container(modifier, content, composer,
// changed, defaults) is the Box over content that restart lambdas reach through this name.
package app.widgets;

public final class ComposableLambdas {
    private ComposableLambdas() { }
    public static h1.h_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return h1.n_2.d(key, block, composer); }
    public static h1.h_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) { return h1.n_2.d(key, block, composer); }
    public static h1.h_2 composableLambda(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) { return h1.n_2.d(key, block, composer); }
    public static void container(androidx.compose.ui.Modifier modifier, h1.h_2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.LayoutKt.Box(modifier, androidx.compose.ui.Alignment.TopStart, false, scope -> { content.invoke(scope); return kotlin.Unit.INSTANCE; });
    }
    public static h1.h_2 composableLambdaInstance(int key, boolean tracked, Object block) { return new h1.h_2(tracked, key, block); }
}
