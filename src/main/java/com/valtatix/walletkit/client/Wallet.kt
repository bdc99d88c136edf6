package com.valtatix.walletkit.client

import androidx.annotation.Keep
import com.valtatix.android.cacao.SignatureInterface
import models.BaseModel
import walletmodel.PingError
import walletmodel.PingSuccess

/**
 * A stateless namespace: listener interfaces and model types nest here and are referenced through
 * the Wallet prefix.
 */
object Wallet {
    /**
     * Represents a collection of listener interfaces used to handle various events within the WalletKit.
     */
    interface Listeners {
        /**
         * Interface for listening to SessionPing events.
         */
        interface SessionPing : Listeners {

            /**
             * Called when a SessionPing event is successful.
             *
             * @param pingSuccess The PingSuccess object.
             */
            fun onSuccess(pingSuccess: PingSuccess)

            /**
             * Called when a SessionPing event results in an error.
             *
             * @param pingError The PingError object.
             */
            fun onError(pingError: PingError)
        }
    }

    object Params {
        /** Pairing from a wc: URI. */
        data class Pair(val uri: String)

        /** WalletKit's start on an initialized core client. */
        data class Init(val core: com.valtatix.android.CoreClient)
    }

    /**
     * Models nest by protocol, so callers name the signature type as Wallet.Model.Cacao.Signature.
     */
    object Model {
        data class Error(val throwable: Throwable)

        object Cacao {
            /**
             * Signature data class implementing the SignatureInterface, with fields [t], [s] and an optional [m].
             */
            @Keep
            data class Signature(override val t: String, override val s: String, override val m: String? = null) : BaseModel(), SignatureInterface
        }
    }
}
