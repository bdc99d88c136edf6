package wallet

/** An asset detail page's one-shot messages: the success and error texts its toast effect shows (ToastEffect tags 7 and 8). */
data class AssetDetailState(@JvmField val success: String?, @JvmField val error: String?)
