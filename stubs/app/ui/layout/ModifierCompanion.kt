// Stand-in for androidx.compose.ui.Modifier.Companion (Jetpack Compose) under the invented name
// app.ui.layout.ModifierCompanion: as a type, a Modifier; as a value, the empty modifier.
package app.ui.layout

interface ModifierCompanion : androidx.compose.ui.Modifier {
    companion object : l1.o_2()
}
