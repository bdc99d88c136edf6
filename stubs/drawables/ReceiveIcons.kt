// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// drawables.ReceiveIcons: Icons.Filled.CallReceived (the asset detail's receive action).
package drawables

object ReceiveIcons {
    fun receiveIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.CallReceived")
}
