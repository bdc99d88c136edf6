package app.wallet4

/**
 * A one-off event of the chain chat screen (ChainChatViewModel.events), shown once by the screen
 * that collects it.
 */
abstract class UiEvent
