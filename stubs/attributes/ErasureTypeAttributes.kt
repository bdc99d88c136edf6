// Stand-in for kotlin-reflect's ErasureTypeAttributes under the invented name attributes.ErasureTypeAttributes: the default
// type to erase to, and the type parameters already visited.
package attributes

class ErasureTypeAttributes(
    @JvmField val defaultType: types.KotlinType? = null,
    @JvmField val visitedTypeParameters: Set<descriptors.TypeParameterDescriptor>? = null,
)
