// Stand-in for the Compose runtime helpers of t.d0_2 under the invented name t.ComposeHelpers: spacedTitle = a Spacer of the
// gap, then stringResource(id) (d0_2.o); applyKeyHash sets a node's compositeKeyHash (d0_2.x).
package t

object ComposeHelpers {
    @JvmStatic
    fun spacedTitle(gap: Float, stringId: Int, spacerBase: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer,
                    composer2: androidx.compose.runtime.Composer): String = d0_2.o(gap, stringId, spacerBase, composer, composer2)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, key: Any?, setter: Function2<*, *, *>) = d0_2.x(hash, composer, key, setter)
}
