package app.wallet4

/** Kind 4: the content type of the group list's member rows (MeetingContent): one type for all, null, as the list's default. */
class ItemTypeLambda(@Suppress("unused") private val items: List<*>, @Suppress("unused") private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
