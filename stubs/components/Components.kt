// Stand-in for kotlin-reflect's DeserializationComponents under the invented name components.Components: its annotation loader
// (load: the annotations read from a member's proto with the name resolver).
package components

class Components(@JvmField val loader: Loader) {
    fun interface Loader {
        fun load(proto: Any?, nameResolver: resolvers.NameResolver): Iterable<Any?>
    }
}
