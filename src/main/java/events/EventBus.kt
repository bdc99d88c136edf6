package events

import app.wallet.binding.MessageBus
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's event bus. [events] is the one-shot navigation messages (for example
 * "navigate_to_binding") that view models send through MessageBus.
 */
class EventBus<T> {
    companion object {
        val events: SharedFlow<String> get() = MessageBus.sharedEvents
    }
}
