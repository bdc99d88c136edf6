// Stand-ins for kotlin-reflect's deserialized class members under invented names in classdata: the provider of a class's nested
// class ids (classData, read through its delegated property) and the context it is read in (the provider, and the scope whose
// container resolves each class id to its member).
package classdata

class ClassDataProvider(@JvmField val classData: Any?) {
    companion object {
        @JvmField val delegatedProperties: Array<Any?> = arrayOf("classData")
    }
}

class ClassDataContext(@JvmField val provider: ClassDataProvider, @JvmField val scope: Scope) {
    class Scope(@JvmField val container: Any?)
}
