package app.state

/**
 * Finds the tracked flow behind a delegated property: while tracking is on for this thread,
 * ObservableStateFlow.readTracked leaves itself in current, so the caller that read the property
 * can take that flow.
 */
object ReentryTracker {
    @JvmField
    val tracking = ThreadLocal<Boolean>()

    @JvmField
    val current = ThreadLocal<Any?>()
}
