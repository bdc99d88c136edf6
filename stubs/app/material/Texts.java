// Stand-in for androidx.compose.material3.Text (Jetpack Compose) under the invented name app.material.Texts.
package app.material;

public final class Texts {
    private Texts() { }
    public static void TextComposable(Object... a) { composestub.Lowered.textArgs(a); }
    public static void text(Object... a) { composestub.Lowered.textArgs(a); }
    public static void Text(Object... a) { composestub.Lowered.textArgs(a); }
}
