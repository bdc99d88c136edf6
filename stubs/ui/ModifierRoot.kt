// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name ui.ModifierRoot:
// like Modifier, its companion is the empty modifier (so `ModifierRoot` stands as an expression);
// INSTANCE is the shared empty chain.
package ui

interface ModifierRoot : androidx.compose.ui.Modifier {
    companion object : l1.o_2() {
        @JvmField val INSTANCE: l1.o_2 = l1.o_2.a
    }
}
