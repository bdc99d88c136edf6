package app.chat2

/** The speech-to-text answer: the text heard in the uploaded recording. */
data class StringResources(val text: String? = null) {
    companion object {
        /** Compose's stringResource as lowered code calls it here: the string [id] of the composition's context. */
        @JvmStatic
        fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = rq.h0_2.C(id, composer)
    }
}
