// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// vectors.AppHelpers: Icons.AutoMirrored.Filled.Send (the asset detail's send action).
package vectors

object AppHelpers {
    fun sendIcon(): y1.e_2 = androidx.compose.material.icons.icon("AutoMirrored.Filled.Send")
}
