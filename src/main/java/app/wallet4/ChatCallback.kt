package app.wallet4

/**
 * The chat's entry point into the app's component: the AI card store whose statuses the cards in a
 * chat show.
 */
interface ChatCallback {
    fun aiCardStore(): aicard.AiCardStore
}
