// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (Jetpack Compose ui-text) under R8's
// name u2.e_2: a = the annotation, b = start, c = end.
package u2;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    public e_2(Object item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
