package app.ui

/** One watch alert of the alerts page: what it watches and the condition it fires on. */
data class EarnPageAction(val title: String, val condition: String)
