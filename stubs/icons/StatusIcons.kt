// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// icons.StatusIcons: Icons.Filled.CheckCircle (a step reached).
package icons

object StatusIcons {
    fun highlightedIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.CheckCircle")
}
