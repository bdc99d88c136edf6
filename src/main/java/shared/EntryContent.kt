package shared

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** A navigation entry's content (kind 4: ItemContentLambda's nav host): the entry's destination draws itself in [scope], as the NavHost draws its top entry. */
class EntryContent(private val kind: Int, private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val content = (entry.destination as ComposeNavigator.Destination).content
        val block = if (content is h1.h_2) content.block else content
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, entry, composestub.Composition.composer(), 0)
    }
}
