// Stand-ins for Compose foundation's lazy grid parts under R8's names in g0: b_2 = GridItemSpan (a: the span, packed
// as a Long), t_2 = LazyGridSpanLayoutProvider.LineConfiguration (a: the line's first item, b: its items' spans),
// k_2 = the measured-item factory (a(index, lane, span, key, constraints) gives the item; c: its key).
package g0

class b_2(@JvmField val a: Long)

class t_2(@JvmField val a: Int, @JvmField val b: List<*>)

open class k_2 {
    @JvmField var c: Any? = null

    /** The item at [index] measured with [constraints], as the list of what describes it. */
    open fun a(index: Int, lane: Int, span: Int, key: Any?, constraints: Long): Any? = listOf(index, lane, span, key, g3.a_2(constraints))
}
