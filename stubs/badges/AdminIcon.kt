// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// badges.getAdminIcon: Icons.Filled.Shield (a group admin's chip).
@file:JvmName("AdminIcon")
package badges

fun getAdminIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.Shield")
