// Stand-in for Compose foundation's LazySaveableStateHolder under R8's name h0.y0_2: the parent registry, the
// restored values and the wrapped holder it saves items through; c = the keys of items composed before.
package h0

class y0_2(@JvmField val registry: i1.j_2?, @JvmField val restored: Map<*, *>, @JvmField val holder: i1.d_2) {
    @JvmField val c: t.j0_2 = t.j0_2()
}
