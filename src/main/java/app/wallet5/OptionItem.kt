package app.wallet5

/** One choice of a picker: the [value] it selects and the [label] it shows. */
data class OptionItem(val value: String, val label: String)
