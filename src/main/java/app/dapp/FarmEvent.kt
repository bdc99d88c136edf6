package app.dapp

/**
 * The highlighted event at the top of the dApp discovery page (a liquidity farm campaign): its
 * headline, a status line and the text of its button.
 */
data class FarmEvent(
    val title: String,
    val subtitle: String,
    val cta: String,
)
