// Stand-ins for kotlin-reflect's Java type qualifiers under the invented package qualifiers: the
// nullability/mutability of one type position, a cache of them by index, and a type with attributes.
package qualifiers

class TypeQualifiers(val nullability: String?, val mutability: String?, val definitelyNotNull: Boolean = false) {
    companion object {
        @JvmField val NONE = TypeQualifiers(null, null)
    }
}

class QualifierIndex(val entries: Map<Int, TypeQualifiers>)

class TypeAttributes(val type: Any?)
