// Stand-in for navigation-compose's NavBackStackEntry.LocalOwnersProvider: runs the entry's content
// (as s5.r_2.g does; the stand-in provides no owners of its own beyond the NavHost's).
package androidx.navigation.compose

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.LocalOwnersProvider(saveableStateHolder: SaveableStateHolder, content: () -> Unit) {
    content()
}
