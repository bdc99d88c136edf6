package app.futures

import app.dapp.DAppViewModel
import org.callavia.phoneos.db.entity.DAppFavoriteEntity

/**
 * A quick-app cell's tap (kind 1): the app of that [name] among the shown [recent] apps is opened
 * through [onOpen] (url, name); the trailing "more" cell, which is no app, opens nothing.
 */
class QuickAppClick(
    private val recent: List<DAppFavoriteEntity>,
    private val viewModel: DAppViewModel,
    private val onOpen: Function2<*, *, *>,
    private val name: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val app = recent.firstOrNull { it.name == name } ?: return
        (onOpen as (Any?, Any?) -> Any?).invoke(app.url, app.name)
    }
}
