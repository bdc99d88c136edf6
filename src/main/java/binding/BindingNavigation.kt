package binding

import app.wallet.binding.MessageBus

/**
 * The choose-bind dialog's "bind now" (ActionInvoker 2, after the dialog closes): asks the main
 * screen to open the binding page, the message BindingNavigationCoroutine's navigateToBinding sends.
 */
suspend fun navigateAfterBinding() {
    MessageBus.emitMessage("navigate_to_binding")
}
