package ui

import state.Scope

/** Packs an [ItemHolder] into a list of its three values, the second clamped to [-0.5, 0.5]. */
internal object ValueCombiner : Function2<Scope, ItemHolder, List<Any?>> {
    override fun invoke(p1: Scope, p2: ItemHolder): List<Any?> =
        listOf(p2.first(), p2.second().coerceIn(-0.5f, 0.5f), p2.third())
}
