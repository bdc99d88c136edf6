// Stand-ins for kotlin-reflect's TypeParameterDescriptor (its index and upper bounds) and ClassDescriptor (classes.ClassDescriptor,
// a class's descriptor) under invented names.
package descriptors

class TypeParameterDescriptor(private val index: Int, private val upperBounds: List<types.KotlinType>) {
    fun getIndex(): Int = index
    fun getUpperBounds(): List<types.KotlinType> = upperBounds
}
