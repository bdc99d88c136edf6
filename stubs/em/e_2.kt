// Stand-in for kotlin-reflect's DescriptorUtils (getFqName) under R8's name em.e_2: g(descriptor) is
// the descriptor's unsafe fully qualified name, i() makes it safe. The descriptor stand-ins of this
// tree (cl.c0_2) carry no name, so only a descriptor that also is a kotlin.reflect KClass owner
// (FqNamed) can be named; app.json.codec.AppUtils.buildNamespacedKey, which nothing calls, is the one user.
package em

import app.classid.PackageName

object e_2 {
    /** A descriptor stand-in that knows its fully qualified name. */
    interface FqNamed {
        val fqName: String
    }

    class Unsafe(@JvmField val value: String) {
        fun i(): PackageName = PackageName(value)
    }

    @JvmStatic
    fun g(descriptor: cl.c0_2): Unsafe =
        Unsafe((descriptor as? FqNamed)?.fqName ?: throw IllegalArgumentException("descriptor has no name: $descriptor"))
}
