// Stand-in for Firebase's components runtime (Component, Dependency, CycleDetector's node and key,
// DependencyCycleException) under invented names, as NumericValue.detectCycles uses them.
package app.components

/** A dependency on [target]: injection 0 is direct, cardinality 2 is a set dependency. */
class Dependency(@JvmField val target: Any, @JvmField val cardinality: Int, @JvmField val injection: Int)

/** A component: the interfaces it provides, its dependencies, and its type (0 = value). */
class Component(
    @JvmField val providedInterfaces: Set<Any>,
    @JvmField val dependencies: Set<Dependency>,
    @JvmField val type: Int,
) {
    override fun toString() = "Component<$providedInterfaces>{type=$type, deps=$dependencies}"
}

/** A component in the dependency graph, with the nodes it depends on and those depending on it. */
class ComponentNode(@JvmField val component: Component) {
    @JvmField val dependencies: MutableSet<ComponentNode> = HashSet()
    @JvmField val dependents: MutableSet<ComponentNode> = HashSet()
}

/** The graph key of a provided interface; [set] is true for set (non-value) providers. */
data class DependencyKey(val anInterface: Any, val set: Boolean)

class DependencyCycleException(message: String, @JvmField val code: Int) : RuntimeException(message)
