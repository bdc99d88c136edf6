package app.chat.render

/** A transaction hash or address cut for a card: its first 6 and last 4 characters, "0xc1d4…d1bb". */
fun shortenHash(hash: String): String =
    if (hash.length <= 12) hash else hash.take(6) + "…" + hash.takeLast(4)
