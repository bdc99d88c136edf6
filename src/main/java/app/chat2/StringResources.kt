package app.chat2

/** The speech-to-text answer: the text heard in the uploaded recording. */
data class StringResources(val text: String? = null) {
    companion object {
        /** Compose's stringResource as lowered code calls it here: the string [id] of the composition's context. */
        @JvmStatic
        fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = rq.h0_2.C(id, composer)

        /** The same with format arguments: the string [id] of the composition's context, formatted with [args]. */
        @JvmStatic
        fun stringResource(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String = rq.h0_2.D(id, args, composer)

        /** The name the account settings page uses for the same. */
        @JvmStatic
        fun get(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id, composer)

        /** The name another lowered caller uses for the same. */
        @JvmStatic
        fun stringResourceFormatted(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String = stringResource(id, formatArgs, composer)

        /** The font weights R8 outlined here: a title's (semi-bold) and a score figure's (bold). */
        @JvmStatic
        fun titleWeight(): androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold

        @JvmStatic
        fun scoreWeight(): androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    }
}
