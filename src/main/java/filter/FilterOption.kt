package filter

/** A filter chip's option: the [key] a FilterUiState selects and the [label] the chip shows (ItemContentLambda's chip row). */
data class FilterOption(val key: String, val label: String)

/** The filter chips' state: the key of the selected option. */
data class FilterUiState(val selectedKey: String? = null)
