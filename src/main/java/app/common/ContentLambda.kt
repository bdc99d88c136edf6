package app.common

/** A menu option's label (lowered content: composer, changed): app.ui.ItemContent under a second name. */
typealias ContentLambda = app.ui.ItemContent
