// Stand-in for the Kotlin stdlib's FlatteningSequence (internal there) under the invented name the
// files use: each item of source transformed, then iterated (iteratorOf) and flattened, read through
// TransformIterator.
package app.sequences

class MapSequence(
    @JvmField val source: Sequence<Any?>,
    @JvmField val transformer: (Any?) -> Any?,
    @JvmField val iteratorOf: (Any?) -> Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = TransformIterator(this)
}
