// Stand-in for Koin's BeanDefinition and Kind under R8's names fp.a_2 and fp.b_2 (the real ones are
// final): a_2 builds the real BeanDefinition from the scope qualifier, primary type, qualifier,
// definition and kind.
package fp

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

enum class b_2(@JvmField val real: Kind) { Singleton(Kind.Singleton), Factory(Kind.Factory), Scoped(Kind.Scoped) }

class a_2(
    scopeQualifier: Qualifier,
    primaryType: kotlin.reflect.KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> Any?,
    kind: b_2,
) {
    @JvmField
    val real: BeanDefinition<Any?> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind.real, emptyList())
}
