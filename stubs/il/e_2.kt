// Stand-in for kotlin-reflect's member predicates (lambdas R8 merged into il.e_2) that firstOverridden
// (em.e_2.b) tests: b0 = ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName, d0 = the same
// on the property of an accessor, e0 = BuiltinMethodsWithDifferentJvmName.isBuiltinFunctionWithDifferentNameInJvm,
// f0 = a built-in with a special generic signature.
package il

object e_2 {
    private fun hasSpecialPropertyFqName(descriptor: zk.c_2): Boolean {
        if (descriptor.name !in g_2.d) return false
        if (em.e_2.g(descriptor) in g_2.specialFqNames) return true
        if (!wk.h_2.y(descriptor)) return false
        return descriptor.overriddenDescriptors.any { hasSpecialPropertyFqName(it) }
    }

    @JvmField
    val b0: (zk.c_2) -> Boolean = { hasSpecialPropertyFqName(it) }

    @JvmField
    val d0: (zk.c_2) -> Boolean = { hasSpecialPropertyFqName(em.e_2.i(it)) }

    @JvmField
    val e0: (zk.c_2) -> Boolean = { it is cl.q0_2 && ql.b0_2.c(it) in g0_2.i }

    @JvmField
    val f0: (zk.c_2) -> Boolean = { wk.h_2.y(it) && it is cl.q0_2 && ql.b0_2.c(it) in g0_2.erasedSignatures }
}
