// Stand-ins for kotlin-reflect's package fragments under R8's names in zk: c0_2 the PackageFragmentProvider (b
// collects the fragments of a package), a0_2 a fragment.
package zk

interface a0_2

fun interface c0_2 {
    fun b(packageName: app.classid.PackageName, fragments: MutableList<in a0_2>)
}
