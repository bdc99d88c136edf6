// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.json.codec.NavActionSpecs.
package app.json.codec;

public final class NavActionSpecs {
    private NavActionSpecs() { }
    public static y1.e_2 getDappEndIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.Apps"); }
}
