/*
 * Runs one of three jobs when invoked with a coroutine scope, chosen by the kind number fixed at
 * construction. Kind 0 emits a binding navigation message on the message bus, and kind 1
 * reconnects the Gun relay after a delay. Every other kind emits the unbind message.
 */
package app.trade

import android.util.Log
import app.chat.model.GunRelay
import app.wallet.binding.MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BindingNavigationCoroutine() : suspend (CoroutineScope) -> Unit {

        /**
         * Stays 0 under the no-argument constructor, so that form always runs the binding
         * navigation.
         */
        private var kind = 0

        /** The launch-block form (kind, arity, continuation): 0 binding, 1 relay reconnect, 2 unbind. */
        @Suppress("UNUSED_PARAMETER")
        constructor(kind: Int, arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this() {
            this.kind = kind
        }

        override suspend fun invoke(scope: CoroutineScope) {
            when (kind) {
                0 -> navigateToBinding()
                1 -> reconnectGunRelay()
                else -> navigateToUnbind()
            }
        }

        suspend fun navigateToBinding()
        {
            MessageBus.emitMessage("navigate_to_binding")
        }

        suspend fun reconnectGunRelay()
        {
            // Waits ten seconds, then reconnects only if the relay still reports that it is not
            // connected.
            delay(10_000)
            if (!GunRelay.connected.get()) {
                Log.d("P2PChatService", "Reconnecting to Gun relay…")
                GunRelay.connect()
            }
        }

        suspend fun navigateToUnbind()
        {
            MessageBus.emitMessage("navigate_to_unbind")
        }
    }
