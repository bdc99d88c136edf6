// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name codec.JsonCodec.
package codec;

public final class JsonCodec {
    private JsonCodec() { }
    public static y1.e_2 getIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.Dns"); }
}
