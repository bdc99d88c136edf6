// Stand-in for kotlin-reflect's LazyScopeAdapter under R8's name hm.k_2: a member scope computed on
// first use by the given function (storage is the storage manager it was made with).
package hm

class k_2(@JvmField val storage: mm.l_2, compute: () -> Any?) {
    val scope: Any? by lazy(compute)
}
