// Stand-in for kotlin-reflect's report of an unexpected value under the invented name
// failures.Failures: it logs the value with its message.
package failures

object Failures {
    @JvmStatic fun reportUnexpected(value: Any?, message: String) {
        java.util.logging.Logger.getLogger("reflect").warning(message + value)
    }
}
