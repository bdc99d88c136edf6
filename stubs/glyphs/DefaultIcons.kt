// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// glyphs.DefaultIcons: Icons.Outlined.RadioButtonUnchecked (a step not reached).
package glyphs

object DefaultIcons {
    fun defaultIcon(): y1.e_2 = androidx.compose.material.icons.icon("Outlined.RadioButtonUnchecked")
}
