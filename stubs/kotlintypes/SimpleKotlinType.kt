// Stand-in for kotlin-reflect's SimpleType under the invented name kotlintypes.SimpleKotlinType: its
// type constructor and that constructor's classifier.
package kotlintypes

class SimpleKotlinType(private val constructor: TypeConstructor) {
    class TypeConstructor(private val descriptor: Any?) {
        fun declarationDescriptor(): Any? = descriptor
    }

    fun typeConstructor(): TypeConstructor = constructor
}
