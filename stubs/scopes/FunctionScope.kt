// Stand-ins for kotlin-reflect's member scopes under the invented names in scopes: a class's scope of given
// functions (its declared functions and owner class, whose supertypes contribute inherited members), the sink
// its fake overrides are added to, and a scope filtered over an inner one.
package scopes

import types.TypeRef

interface ClassOwner {
    fun classifier(): Classifier

    interface Classifier {
        fun supertypes(): Collection<TypeRef>
    }
}

abstract class FunctionScope(@JvmField val owner: ClassOwner) {
    abstract fun declaredFunctions(): List<Any?>
}

class FakeOverrideSink(@JvmField val result: ArrayList<Any?>, @JvmField val scope: FunctionScope) {
    fun addFakeOverride(member: Any?) {
        result.add(member)
    }
}

class FilteredScope(@JvmField val inner: Any?, private val filter: (Any?) -> Boolean) {
    fun select(members: Collection<Any?>): List<Any?> = members.filter(filter)
}
