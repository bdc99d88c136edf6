package androidx.lifecycle

import app.faceverify.KycViewModel
import kotlinx.coroutines.flow.update

/**
 * Click actions of several screens that R8 merged into one Function0; kind picks the body.
 * 10: the KYC error banner's tap dismisses the error (KycViewModel's errorMsg goes back to null).
 */
class v0_2(@JvmField val kind: Int, @JvmField val target: Any?) : kk.a_2 {
    override fun invoke(): Any {
        when (kind) {
            10 -> (target as KycViewModel).stateFlow.update { it.copy(errorMsg = null) }
            else -> error("v0_2: no body for kind $kind")
        }
        return Unit
    }
}
