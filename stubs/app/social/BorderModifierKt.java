// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.social.BorderModifierKt: the social routes' start icon.
package app.social;

public final class BorderModifierKt {
    private BorderModifierKt() { }
    public static y1.e_2 getSocialStartIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.People"); }
}
