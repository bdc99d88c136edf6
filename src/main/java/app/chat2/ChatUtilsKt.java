package app.chat2;

/**
 * The base R8 merged into the chat utilities' class: abstract and empty, extended by the Sign models
 * (sign.model) and the launcher's event handler.
 */
public abstract class ChatUtilsKt {
    /** Material icon getters R8 put here (app.wallet4.ComposableScreens): Filled.PersonAdd and Filled.VolumeOff. */
    public static y1.e_2 addFriendIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.PersonAdd"); }
    public static y1.e_2 muteIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.VolumeOff"); }
}
