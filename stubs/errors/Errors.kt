// Stand-in for Kotlin stdlib's error() helper under the invented name errors.Errors: fails with the
// message followed by the value.
package errors

object Errors {
    @JvmStatic fun fail(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
