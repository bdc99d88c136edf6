// Stand-ins for kotlin-reflect's ErrorUtils.createErrorType and ErrorTypeKind under the invented names app.work.ErrorFactory and
// app.work.ErrorMessageKey: an error type whose message is the kind's text with its arguments.
package app.work

enum class ErrorMessageKey(val debugMessage: String) {
    CANNOT_COMPUTE_ERASED_BOUND("Cannot compute erased upper bound of a type parameter `%s`")
}

object ErrorFactory {
    @JvmStatic
    fun create(kind: ErrorMessageKey, vararg arguments: String): errortypes.ErrorType =
        errortypes.ErrorType(String.format(kind.debugMessage, *arguments))
}
