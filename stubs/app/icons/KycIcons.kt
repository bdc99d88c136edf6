// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// app.icons.KycIcons: launching() = Icons.Filled.Face (the face verification's start icon).
package app.icons

import androidx.compose.material.icons.icon

object KycIcons {
    @JvmStatic fun launching(): y1.e_2 = icon("Filled.Face")
}
