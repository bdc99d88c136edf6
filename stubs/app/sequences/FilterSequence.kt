// Stand-in for the Kotlin stdlib's FilteringSequence (internal there) under the invented name the
// files use: the items of source whose predicate result equals keepWhen, read through TransformIterator.
package app.sequences

class FilterSequence(
    @JvmField val source: Sequence<Any?>,
    @JvmField val keepWhen: Boolean,
    @JvmField val predicate: (Any?) -> Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = TransformIterator(this)
}
