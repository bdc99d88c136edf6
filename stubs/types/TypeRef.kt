// Stand-in for kotlin-reflect's type reference under the invented name types.TypeRef: its
// constructor, whose declaration is a class (model.ClassEntry) or another classifier, and its member scope
// (the declaration when that is a lookup.MemberScope).
package types

class TypeRef(private val declaration: Any?) {
    class Constructor(private val declaration: Any?) {
        fun declaration(): Any? = declaration
    }

    fun typeConstructor() = Constructor(declaration)

    fun memberScope(): Any? = declaration as? lookup.MemberScope
}
