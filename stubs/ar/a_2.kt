// Stand-in for a Koin definition lambda under R8's name ar.a_2 (merged by kind): kind 11 gives the
// pair of the registered name and class (AppUtils.registerNamedSingleton).
package ar

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        11 -> wj.k_2<Any?, Any?>(first, second)
        else -> throw IllegalStateException("ar.a_2 kind $kind")
    }
}
