package app.actions

/** A menu option's tap: it becomes the selection and the menu closes (callbacks.OptionSelectCallback under a second name). */
typealias OptionClickHandler = callbacks.OptionSelectCallback
