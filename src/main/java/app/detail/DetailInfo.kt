package app.detail

/** A detail page's note under its values, as its details section shows it. */
data class DetailInfo(val note: String)
