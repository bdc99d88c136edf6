// Stand-in for kotlin-reflect's DescriptorUtils (getFqName) under R8's name em.e_2: g(descriptor) is
// the descriptor's unsafe fully qualified name, i() makes it safe; g(zk.c_2) = fqNameSafe, i(descriptor)
// = propertyIfAccessor, b(descriptor, predicate) = firstOverridden, f(class) = its ClassId (the names of
// the classes it nests in, within the package that holds the outermost). g(cl.c0_2) names only a descriptor
// that knows its fq name (FqNamed); app.json.codec.AppUtils.buildNamespacedKey, which nothing calls, is
// its one user.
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

    /** fqNameSafe: the descriptor's own fq name, else its container's followed by its name. */
    @JvmStatic
    fun g(descriptor: zk.c_2): PackageName {
        (descriptor as? FqNamed)?.let { return PackageName(it.fqName) }
        val container = descriptor.f_3() ?: return PackageName(descriptor.name.asString())
        val parent = g(container)
        return PackageName(if (parent.isRoot()) descriptor.name.asString() else parent.asString() + "." + descriptor.name.asString())
    }

    /** propertyIfAccessor: an accessor's property, any other descriptor itself. */
    @JvmStatic
    fun i(descriptor: zk.c_2): zk.c_2 = if (descriptor is cl.l0_2) descriptor.correspondingProperty else descriptor

    /** firstOverridden: the descriptor or the first of what it overrides (depth first) that passes. */
    @JvmStatic
    fun b(descriptor: zk.c_2, predicate: (zk.c_2) -> Boolean): zk.c_2? {
        val seen = HashSet<zk.c_2>()
        fun visit(current: zk.c_2): zk.c_2? {
            if (!seen.add(current)) return null
            if (predicate(current)) return current
            for (overridden in current.overriddenDescriptors) visit(overridden)?.let { return it }
            return null
        }
        return visit(descriptor)
    }

    /** classId: the package of the outermost class and the class's dotted name within it. */
    @JvmStatic
    fun f(descriptor: cl.c0_2): xl.b_2? {
        val names = ArrayList<String>()
        var current: zk.c_2 = descriptor
        while (current is cl.c0_2) {
            names.add(0, current.name.asString())
            current = current.f_3() ?: return null
        }
        return xl.b_2(g(current), app.classid.Name(names.joinToString(".")))
    }
}
