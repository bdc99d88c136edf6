// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// vectors.ActionIcons: Icons.Filled.Delete (a delete button).
package vectors

object ActionIcons {
    fun getDeleteIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.Delete")
}
