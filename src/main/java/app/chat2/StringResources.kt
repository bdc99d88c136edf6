package app.chat2

/** The speech-to-text answer: the text heard in the uploaded recording. */
data class StringResources(val text: String? = null)
