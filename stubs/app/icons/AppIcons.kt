// Stand-in for material-icons getters (Jetpack Compose material-icons) under the invented name
// app.icons.AppIcons: localModel = Icons.Filled.Memory (the on-device model's icon).
package app.icons

import androidx.compose.material.icons.icon

object AppIcons {
    val localModel: y1.e_2 get() = icon("Filled.Memory")
}
