// Stand-in for androidx.compose.material.icons.outlined (Jetpack Compose material-icons): named vectors.
@file:JvmName("IconsKt")
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.StarBorder: y1.e_2 get() = androidx.compose.material.icons.icon("Outlined.StarBorder")
