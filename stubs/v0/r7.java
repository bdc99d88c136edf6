// Stand-in for androidx.compose.material3.TextKt (Jetpack Compose) under R8's name v0.r7:
// b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
// overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) = Text;
// a(style, content, composer, changed) = ProvideTextStyle, which runs the content (the stand-in styles no text).
package v0;

import androidx.compose.runtime.Composer;

public final class r7 {
    private r7() { }
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        composestub.Lowered.text(composer, text, modifier);
    }
    public static void a(androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composestub.Lowered.content(composer, content, null);
    }
    public static void a(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        composestub.Lowered.text(composer, text.getText(), modifier);
    }
}
