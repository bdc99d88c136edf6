package app.trade

import android.util.Log
import app.chat.model.GunRelay
import app.wallet.binding.MessageBus
import kotlinx.coroutines.delay

class BindingNavigationCoroutine {

        suspend fun navigateToBinding()
        {
            MessageBus.emitMessage("navigate_to_binding")
        }

        suspend fun reconnectGunRelay()
        {
            // Waits 10 seconds first, and connect is called only if the relay still reports
            // disconnected.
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
