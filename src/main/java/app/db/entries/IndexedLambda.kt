package app.db.entries

/** A list item's key (kind 9): the item itself, as listkeys.ItemKeyLambda keys it. */
typealias IndexedLambda = listkeys.ItemKeyLambda
