// Stand-in for Jetpack Compose's layout scope instances (ColumnScopeInstance, RowScopeInstance,
// BoxScopeInstance, LazyItemScope): one object that is every scope, for lowered content lambdas
// that cast their scope argument to the R8 or invented scope name.
package composestub

import androidx.compose.ui.Modifier

object AllScopes : d0.c1_2, d0.y_2, f0.b_2, d0.ColumnScope, layout.ColumnScope, scopes.ColumnScope,
    scope.ColumnContentScope, app.layout.ModifierScope, layout.ButtonScope, app.ui.tasks.LayoutScope,
    androidx.compose.foundation.layout.BoxScope {
    override fun Modifier.weight(weight: Float, fill: Boolean): l1.o_2 = Mods.with(this, androidx.compose.foundation.layout.LayoutWeightElement(weight, fill))
    override fun Modifier.align(alignment: androidx.compose.ui.Alignment): l1.o_2 = Mods.mark(this, "align", alignment)
}
