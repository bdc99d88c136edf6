// Stand-ins for kotlin-reflect's type holders under the invented names in types: a lazily resolved type
// (TypeHolder) and a type substitutor over a substitution source (Substitutor).
package types

class TypeHolder(private val compute: () -> Any?) {
    val value: Any? by lazy(compute)
    fun type(): Any? = value
}

class Substitutor(@JvmField val source: Any?)
