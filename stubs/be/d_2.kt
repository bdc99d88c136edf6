// Stand-in for a Koin definition lambda under R8's name be.d_2 (merged by kind): kinds 9 and 10 give
// the registered value itself (AppUtils.registerKeyedSingleton / registerFactory).
package be

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class d_2(private val kind: Int, private val value: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        9, 10 -> value
        else -> throw IllegalStateException("be.d_2 kind $kind")
    }
}
