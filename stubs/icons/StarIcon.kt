// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// icons.getStarIcon: Icons.Filled.Star (a group owner's chip).
@file:JvmName("StarIcon")
package icons

fun getStarIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.Star")
