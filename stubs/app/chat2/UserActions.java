// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.chat2.UserActions.
package app.chat2;

public final class UserActions {
    private UserActions() { }
    public static y1.e_2 getChatIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Chat"); }
    public static y1.e_2 kickMemberIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.PersonRemove"); }
    public static y1.e_2 p() { return androidx.compose.material.icons.IconsKt.icon("Filled.PersonRemove"); }
}
