// Stand-in for kotlin-reflect's type reference under the invented name types.TypeRef: its
// constructor, whose declaration is a class (model.ClassEntry) or another classifier.
package types

class TypeRef(private val declaration: Any?) {
    class Constructor(private val declaration: Any?) {
        fun declaration(): Any? = declaration
    }

    fun typeConstructor() = Constructor(declaration)
}
