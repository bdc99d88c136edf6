package model

/** A listed item: where it comes from and the link it opens. */
data class Item(val source: Source, val link: String) {
    data class Source(val id: String)
}
