// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the name mk.ChatStateFactory:
// t() = Icons.Filled.Delete (app.wallet4.SettingsContentLambda: the delete-chat row).
package mk;

public final class ChatStateFactory {
    private ChatStateFactory() { }
    public static y1.e_2 t() { return androidx.compose.material.icons.IconsKt.icon("Filled.Delete"); }
}
