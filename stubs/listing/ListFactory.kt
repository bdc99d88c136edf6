// Stand-in for Kotlin stdlib's list builders (buildList, listOf) under the invented name
// listing.ListFactory: a builder, the list it builds, a one-element list, and a list of an array.
package listing

object ListFactory {
    class Builder {
        val items: MutableList<Any?> = ArrayList()
        fun add(item: Any?) { items.add(item) }
    }

    /** A built list, with its element count. */
    class BuiltList(private val items: List<Any?>) : AbstractList<Any?>() {
        override val size: Int get() = items.size
        override fun get(index: Int): Any? = items[index]
        fun elementCount(): Int = items.size
    }

    @JvmStatic fun newBuilder(): Builder = Builder()
    @JvmStatic fun build(builder: Builder): BuiltList = BuiltList(ArrayList(builder.items))
    @JvmStatic fun singletonList(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
    @JvmStatic fun listOf(items: Array<*>): List<Any?> = items.toList()
}
