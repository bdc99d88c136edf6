// Stand-in for Kotlin stdlib's list builders (buildList, listOf) under the invented name listing.Lists: a
// builder, the list it builds, and a one-element list.
package listing

object Lists {
    @JvmStatic fun newBuilder(): MutableList<String> = ArrayList()
    @JvmStatic fun build(builder: MutableList<String>): List<String> = builder.toList()
    @JvmStatic fun singletonOf(item: Any?): List<Any?> = listOf(item)
}
