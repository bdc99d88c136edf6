// Stand-in for androidx.compose.material.icons.automirrored.filled (Jetpack Compose material-icons): named vectors.
@file:JvmName("IconsKt")
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Named without the AutoMirrored prefix that Compose uses, as in AutoMirrored.Filled.ArrowBack.
 */
val Icons.AutoMirrored.Filled.ArrowBack: y1.e_2 get() = androidx.compose.material.icons.icon("Filled.ArrowBack")
val Icons.AutoMirrored.Filled.KeyboardArrowRight: y1.e_2 get() = androidx.compose.material.icons.icon("Filled.KeyboardArrowRight")
val Icons.AutoMirrored.Filled.Logout: y1.e_2 get() = androidx.compose.material.icons.icon("Filled.Logout")
val Icons.AutoMirrored.Filled.Send: y1.e_2 get() = androidx.compose.material.icons.icon("Filled.Send")
val Icons.AutoMirrored.Filled.VolumeUp: y1.e_2 get() = androidx.compose.material.icons.icon("Filled.VolumeUp")
