// Stand-in for Jetpack Compose ui's ProvideCommonCompositionLocals(owner, uriHandler, content) under R8's
// name k2.r1_2: a(owner, uriHandler, content, composer, changed) runs the content (the stand-in provides
// its locals' defaults).
package k2;

public final class r1_2 {
    private r1_2() { }
    public static void a(Object owner, Object uriHandler, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        composestub.Lowered.content(composer, content, null);
    }
}
