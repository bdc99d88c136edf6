// Stand-ins for kotlin-reflect's types under the invented names in types: a type constructor (its type parameters and
// declaration), a type projection, UnwrappedType, SimpleType, FlexibleType (lower and upper bounds), a star
// projection, the erasure cache key, TypeFactory (arguments replaced, a flexible type, an enhancement inherited) and
// TypeSubstitutor (its substitution, and safeSubstitute: a type whose constructor the substitution maps is replaced).
package types

import descriptors.TypeParameterDescriptor

object TypeKinds {
    class Constructor(private val parameters: List<TypeParameterDescriptor>, private val declaration: Any?) {
        fun getParameters(): List<TypeParameterDescriptor> = parameters
        fun getDeclarationDescriptor(): Any? = declaration
    }

    interface Projection {
        fun getType(): KotlinType
    }
}

abstract class UnwrappedType(constructor: TypeKinds.Constructor, arguments: List<TypeKinds.Projection>) : KotlinType(constructor, arguments)

open class SimpleType(constructor: TypeKinds.Constructor, arguments: List<TypeKinds.Projection>) : UnwrappedType(constructor, arguments)

class FlexibleType(@JvmField val lowerBound: SimpleType, @JvmField val upperBound: SimpleType) :
    UnwrappedType(lowerBound.getConstructor(), lowerBound.getArguments())

class StarProjectionImpl(private val parameter: TypeParameterDescriptor) : TypeKinds.Projection {
    override fun getType(): KotlinType = parameter.getUpperBounds().firstOrNull() as? KotlinType ?: KotlinType()
}

data class ErasureKey(val typeParameter: TypeParameterDescriptor, val typeAttr: attributes.ErasureTypeAttributes)

object TypeFactory {
    @JvmStatic
    fun replaceArguments(type: SimpleType, arguments: List<*>, annotations: Any?, mask: Int): SimpleType =
        SimpleType(type.getConstructor(), arguments.map { it as TypeKinds.Projection })

    @JvmStatic
    fun flexibleType(lower: SimpleType, upper: SimpleType): UnwrappedType = if (lower == upper) lower else FlexibleType(lower, upper)

    @JvmStatic
    fun inheritEnhancement(type: UnwrappedType, origin: KotlinType): UnwrappedType = type
}

class TypeSubstitutor(@JvmField val substitution: Substitution) {
    fun interface Substitution {
        fun get(type: KotlinType): TypeKinds.Projection?
    }

    fun safeSubstitute(variance: Int, type: KotlinType): KotlinType = substitution.get(type)?.getType() ?: type
}
