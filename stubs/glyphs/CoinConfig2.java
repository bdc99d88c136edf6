// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented
// name glyphs.CoinConfig2: chatIcon() = Icons.AutoMirrored.Filled.Chat.
package glyphs;

public final class CoinConfig2 {
    private CoinConfig2() { }
    public static y1.e_2 chatIcon() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Chat"); }
}
