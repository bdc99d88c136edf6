// Stand-in for an R8-outlined throw helper under the invented name app.core.Errors: fail joins its
// parts into an IllegalArgumentException's message.
package app.core

object Errors {
    @JvmStatic
    fun fail(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)
}
