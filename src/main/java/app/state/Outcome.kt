package app.state

/** What a one-shot latch (the waiters package) ends with: its result or its failure, handed to each parked waiter. */
open class Outcome
