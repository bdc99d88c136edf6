// Stand-in for androidx.compose.material3.Text (Jetpack Compose) under the invented name app.ui.material.TextComposable.
package app.ui.material;

public final class TextComposable {
    private TextComposable() { }
    public static void b(Object... a) { composestub.Lowered.textArgs(a); }
    public static void text(Object... a) { composestub.Lowered.textArgs(a); }
    public static void Text(Object... a) { composestub.Lowered.textArgs(a); }
    public static void render(Object... a) { composestub.Lowered.textArgs(a); }
}
