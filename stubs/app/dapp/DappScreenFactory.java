// Stand-in for material-icons getters (Jetpack Compose material-icons-extended) under the invented name app.dapp.DappScreenFactory.
package app.dapp;

public final class DappScreenFactory {
    private DappScreenFactory() { }
    public static y1.e_2 getChatEndIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.Chat"); }
    public static y1.e_2 getChatIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Chat"); }
    public static y1.e_2 getDappStartIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Apps"); }
}
