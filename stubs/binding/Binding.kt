// Stand-ins for a dependency-injection binding under the invented package binding (Binding: the source that
// resolves its key to a factory, which creates the instance), and for kotlin-reflect's KotlinTarget (TargetKind:
// the targets an annotation class may apply to, by name).
package binding

class Binding(@JvmField val source: Source, @JvmField val key: Any?) {
    fun interface Factory {
        fun create(): Any?
    }

    fun interface Source {
        fun resolve(key: Any?): Factory
    }
}

enum class TargetKind {
    CLASS, ANNOTATION_CLASS, TYPE_PARAMETER, PROPERTY, FIELD, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR, FUNCTION,
    PROPERTY_GETTER, PROPERTY_SETTER, TYPE, EXPRESSION, FILE, TYPEALIAS
}
