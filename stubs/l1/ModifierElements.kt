// Stand-ins for androidx.compose.ui's Modifier.Element (l1.p_2) and ComposedModifier (l1.m: c is its
// factory, a lowered composable (modifier, composer, changed) -> modifier) under R8's names.
package l1

interface p_2 : r_2

class m(@JvmField val c: Any?) : p_2 {
    override fun then(other: androidx.compose.ui.Modifier): o_2 = composestub.Mods.chain(this, other)
}
