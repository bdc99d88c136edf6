package app.wallet.binding

/**
 * A phone country code of the binding picker (ListItemContent's binding-entry row): [symbol] the dialling
 * code shown as "+symbol", [title] the country's mark, [nameZh] and [nameEn] its name in Chinese and English.
 */
data class BindingEntry(val symbol: String, val title: String, val nameZh: String, val nameEn: String)
