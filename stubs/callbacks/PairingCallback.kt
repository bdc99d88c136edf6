// Stand-in for the WalletConnect SDK's pairing result callbacks (R8-merged lambdas under invented names): the
// callback a pairing request's payload goes to, and the block that hands it on (no relay peer here, so the
// payload the app built is the result).
package callbacks

import results.ResultHandler

fun interface PairingCallback {
    fun invoke(result: Any?)
}

suspend fun PairingCallbackBlock(payload: ArrayList<Any?>, onSuccess: PairingCallback, requestId: String, onError: ResultHandler) {
    try {
        onSuccess.invoke(payload)
    } catch (e: Exception) {
        onError.invoke(e)
    }
}
