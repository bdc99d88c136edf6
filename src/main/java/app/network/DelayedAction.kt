package app.network

import kotlinx.coroutines.delay

// Runs the action after a short pause and reports it as handled.
class DelayedAction(
    private val action: () -> Unit
) : suspend (ChannelState) -> Boolean {
    override suspend operator fun invoke(state: ChannelState): Boolean {
        // The state argument is never read; the 500 ms pause always runs.
        delay(500)
        action()
        return true
    }
}
