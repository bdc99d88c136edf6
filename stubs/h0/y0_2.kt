// Stand-in for Compose foundation's LazySaveableStateHolder under R8's name h0.y0_2: the parent registry, the
// restored values and the wrapped holder it saves items through; c = the keys of items composed before.
package h0

class y0_2(@JvmField val registry: i1.j_2?, @JvmField val restored: Map<*, *>, @JvmField val holder: i1.d_2) {
    /** With the keys restored as a set (R8's empty collection): each key restored with no saved value. */
    constructor(registry: i1.j_2?, restoredKeys: Set<*>, holder: i1.d_2) : this(registry, restoredKeys.associateWith { null }, holder)

    @JvmField val c: t.j0_2 = t.j0_2()
}
