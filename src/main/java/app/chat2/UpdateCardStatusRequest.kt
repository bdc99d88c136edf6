/*
 * Holds a card id, a status string and an optional confirmation time that defaults to null.
 */
package app.chat2

data class UpdateCardStatusRequest(
    @vc.b_2(value = "card_id", alternate = ["cardId"]) val cardId: String,
    val status: String,
    @vc.b_2(value = "confirmed_at", alternate = ["confirmedAt"]) val confirmedAt: Long? = null
) {
    /**
     * The text starts with UpdateCardStatusReq rather than the class name.
     */
    override fun toString(): String =
        "UpdateCardStatusReq(cardId=$cardId, status=$status, confirmedAt=$confirmedAt)"
}
