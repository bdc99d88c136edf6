// Stand-in for Jetpack Compose runtime's MutableVector as a LayoutNode's children under the invented name
// vectors.VectorHolder.
package vectors

class VectorHolder(@JvmField val vector: MutableList<Any?>)
