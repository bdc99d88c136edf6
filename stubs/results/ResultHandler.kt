// Stand-in for the WalletConnect SDK's error callback (onFailure: (Throwable) -> Unit) under an invented name.
package results

fun interface ResultHandler {
    fun invoke(error: Throwable)
}
