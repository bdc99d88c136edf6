// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// icons.IconProvider: Icons.Filled.Share (the receive page's share button).
package icons

object IconProvider {
    fun getShareIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.Share")
}
