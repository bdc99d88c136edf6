// Stand-in for Jetpack Compose collection's precondition failure under the invented name
// preconditions.VectorErrors: fail throws with the message.
package preconditions

object VectorErrors {
    @JvmStatic fun fail(message: String): Nothing = throw NoSuchElementException(message)
}
