// Stand-in for Kotlin stdlib's require(...) failure under the invented name errors.ErrorUtils: fails with
// the message followed by the value, as an argument error.
package errors

object ErrorUtils {
    @JvmStatic fun fail(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
}
