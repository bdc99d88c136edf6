package app.panel

/** A lazy list's key by index: [keyOf] of the item at that index of [items] (kind 4). */
class KeyLambda(val kind: Int, val keyOf: Function1<Any?, Any?>, val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = keyOf.invoke(items[index as Int])
}
