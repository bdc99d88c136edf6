// Stand-ins for kotlin-reflect's KTypeImpl and KTypeParameterImpl under the invented package
// reflection: a type parameter is the KTypeParameter it stands for; a type also gives its Kotlin
// type's constructor and that constructor's declaration descriptor.
package reflection

import kotlin.reflect.KType

typealias ReflectTypeParameter = kotlin.reflect.KTypeParameter

interface ReflectType : KType {
    val kotlinType: KotlinTypeRef

    class KotlinTypeRef(@JvmField val constructor: Constructor) {
        class Constructor(@JvmField val declarationDescriptor: Any?)
    }
}
