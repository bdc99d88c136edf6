// Stand-in for androidx.compose.ui.text.AnnotatedString (Jetpack Compose) under the invented name the
// files use: the Compose stand-in's AnnotatedString.
package app.richtext;

public class AnnotatedText extends androidx.compose.ui.text.AnnotatedString {
    public AnnotatedText(String text) {
        super(text, kotlin.collections.CollectionsKt.emptyList());
    }
}
