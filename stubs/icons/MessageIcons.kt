// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// icons.MessageIcons: Icons.Filled.InsertDriveFile (a file message).
package icons

object MessageIcons {
    fun file(): y1.e_2 = androidx.compose.material.icons.icon("Filled.InsertDriveFile")
}
