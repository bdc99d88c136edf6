// Stand-in for kotlin-reflect's ErrorType under the invented name errortypes.ErrorType: a simple type that stands for a type
// that could not be computed (its message).
package errortypes

open class ErrorType(@JvmField val message: String) : types.SimpleType(types.TypeKinds.Constructor(emptyList(), null), emptyList())
