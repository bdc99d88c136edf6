// Stand-in for material-icons getters and a lazily built icon's cache slot (Jetpack Compose material-icons-extended) under the invented name app.chat.ChatActionSpecs.
package app.chat;

public final class ChatActionSpecs {
    private ChatActionSpecs() { }
    /** Icons.Outlined.AccountCircle once built (MineTab fills it). */
    public static y1.e_2 outlinedAccountCircle;
    public static y1.e_2 getChatStartIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Chat"); }
    public static y1.e_2 getChatIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.Chat"); }
}
