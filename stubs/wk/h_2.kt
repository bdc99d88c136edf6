// Stand-in for kotlin-reflect's KotlinBuiltIns.isBuiltIn under R8's name wk.h_2: y(descriptor) is true
// when the package the descriptor sits in (its outermost container) is one of the built-ins packages
// the real kotlin-reflect names (StandardNames.BUILT_INS_PACKAGE_FQ_NAMES).
package wk

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object h_2 {
    @JvmStatic
    fun y(descriptor: zk.c_2): Boolean {
        var top: zk.c_2 = descriptor
        while (true) top = top.f_3() ?: break
        if (top === descriptor) return false
        return FqName(em.e_2.g(top).asString()) in StandardNames.BUILT_INS_PACKAGE_FQ_NAMES
    }
}
