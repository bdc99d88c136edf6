package app.chat2

/** What a message's content renders as; here the text shown in its place. */
data class ParsedContent(val text: String)
