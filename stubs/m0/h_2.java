// Stand-in for Jetpack Compose foundation's text inline content (InlineChildren of BasicText) under R8's
// name m0.h_2: a(text, inlineContents, composer, changed) adds a box and runs the composable lambdas
// among its arguments (the stand-in lays out no text, so the placeholders have no place of their own).
package m0;

public final class h_2 {
    private h_2() { }
    public static void a(Object... a) { composestub.Lowered.call("box", -1, -1, a); }
}
