// Stand-in for a material-icons getter (Jetpack Compose material-icons) that R8 put under the name
// tg.h_2: o() = Icons.AutoMirrored.Filled.Chat (the chat's plain mode).
package tg;

public final class h_2 {
    private h_2() { }
    public static y1.e_2 o() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Chat"); }
}
