package app.panel

/** A lazy list's key by index (kind 4): app.items.ItemKeyLambda, the key of the item at that index of the items. */
typealias KeyLambda = app.items.ItemKeyLambda
