package app.events

/** What a stream reports to its holder (ActionDispatcher 15 hands each on): a new value, a clear, its end. */
interface StreamEvent

/** A new value of the stream: it replaces the holder's current one. */
class BalanceSnapshot(val value: Any?) : StreamEvent

object StreamEvents {
    /** The stream was cleared: the holder is told [Cleared]. */
    object Clear : StreamEvent
}

/** Dispatched to a stream's holder once its stream was cleared. */
object Cleared

/** The stream ends without a value. */
object OptionalFlag : StreamEvent

/** The stream ended. */
object CompletedEvent : StreamEvent

/** What a reader reports to its controller (ActionDispatcher 9). */
interface ReaderEvent
