package app.picker

/**
 * A selector screen's state, a picker's without its count. Picking a [Choice] (SwitchFunction's
 * last case) sets [selected] and clears [error]; the other fields keep their values.
 */
data class SelectorState(
    val title: String? = null,
    val selected: Any? = null,
    val options: List<Any?>? = null,
    val query: String? = null,
    val page: Int = 0,
    val loading: Boolean = false,
    val expanded: Boolean = false,
    val message: String? = null,
    val error: String? = null,
) {
    companion object {
        /** The lowered copy: bit i of [mask] keeps field i of [state] instead of the argument. */
        @JvmStatic
        fun copy(
            state: SelectorState, title: String?, selected: Any?, options: List<Any?>?, query: String?, page: Int,
            loading: Boolean, expanded: Boolean, message: String?, error: String?, mask: Int,
        ) = SelectorState(
            if (mask and 1 != 0) state.title else title,
            if (mask and 2 != 0) state.selected else selected,
            if (mask and 4 != 0) state.options else options,
            if (mask and 8 != 0) state.query else query,
            if (mask and 16 != 0) state.page else page,
            if (mask and 32 != 0) state.loading else loading,
            if (mask and 64 != 0) state.expanded else expanded,
            if (mask and 128 != 0) state.message else message,
            if (mask and 256 != 0) state.error else error,
        )
    }
}
