package app.wallet5

import app.wallet.binding.MessageBus

/**
 * The navigation messages that an account page sends through MessageBus, which EventCollector
 * follows: Modal opens the address binding (the exchange login), ModalLong the unbind page, as
 * BindingNavigationCoroutine pairs them.
 */
object animationTypes2 {
    const val Modal = "navigate_to_binding"
    const val ModalLong = "navigate_to_unbind"
}

/** Sends [message] through the app's MessageBus; EventCollector navigates to its page. */
internal suspend fun goBack(message: String) = MessageBus.emitMessage(message)
