package app.wallet

/** The swap backend's answer to an execution: the transaction hash on success, else its message. */
data class ExecutionResult(
    val txHash: String?,
    val message: String?,
    val success: Boolean,
) {
    /** A failed execution with the message shown to the user. */
    constructor(message: String) : this(null, message, false)
}
