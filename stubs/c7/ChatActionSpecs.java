// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the name c7.ChatActionSpecs:
// r() = Icons.AutoMirrored.Filled.Chat (app.wallet4.SettingsContentLambda: the start-chat row).
package c7;

public final class ChatActionSpecs {
    private ChatActionSpecs() { }
    public static y1.e_2 r() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Chat"); }
}
