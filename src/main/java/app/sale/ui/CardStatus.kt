package app.sale.ui

/** Where an AI confirmation card stands: waiting for the user, or settled one way. */
enum class CardStatus {
    PENDING,
    CONFIRMED,
    CANCELLED,
    EXPIRED,
}
