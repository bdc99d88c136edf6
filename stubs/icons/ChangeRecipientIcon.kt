// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// icons.ChangeRecipientIcon: Icons.Filled.Edit.
@file:JvmName("ChangeRecipientIconKt")
package icons

val ChangeRecipientIcon: y1.e_2 = androidx.compose.material.icons.icon("Filled.Edit")
