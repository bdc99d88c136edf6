package app.wallet4

/** A chain row's tap in the receive chain list: it becomes the selection and the list closes (callbacks.OptionSelectCallback under a second name). */
typealias ChainClickHandler = callbacks.OptionSelectCallback
