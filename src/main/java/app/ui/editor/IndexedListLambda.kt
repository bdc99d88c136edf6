package app.ui.editor

/** A lazy list's content type by index (kind 21): one type for every item of [items]. */
class IndexedListLambda(val items: List<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}
