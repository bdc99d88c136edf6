// Stand-in for kotlin-reflect's DescriptorUtils.getSuperClassDescriptor under R8's name am.e_2: j(class)
// = the first supertype of its default type that is a class descriptor, null when it has none; l(class) =
// isCompanionObject (a descriptor stand-in that is a companion object is a CompanionObject).
package am

object e_2 {
    @JvmStatic
    fun j(descriptor: cl.c0_2): cl.c0_2? {
        for (supertype in descriptor.D().f0().g()) {
            val declaration = (supertype as nm.v_2).f0().f()
            if (declaration is cl.c0_2) return declaration
        }
        return null
    }

    /** A class descriptor stand-in that is a companion object. */
    interface CompanionObject

    @JvmStatic
    fun l(descriptor: cl.c0_2): Boolean = descriptor is CompanionObject
}
