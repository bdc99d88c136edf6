// Stand-ins for kotlin-reflect's type helpers under invented names in types: a provider of a class's supertypes (TypeProvider:
// types, each with its member scope; allTypes, the whole list), the list wrapped as a collection (TypeCollectionWrapper), and
// TypeUtils.asType (a value as a KotlinType, or a simple type standing for it).
package types

class TypeProvider(private val supertypes: List<TypeRef>) {
    fun types(): List<TypeRef> = supertypes
    fun allTypes(): List<TypeRef> = supertypes
}

class TypeCollectionWrapper(@JvmField val types: Collection<Any?>)

object TypeUtils {
    @JvmStatic fun asType(value: Any?): KotlinType = value as? KotlinType ?: KotlinType()
}
