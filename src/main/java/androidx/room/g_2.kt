package androidx.room

import app.wallet.WalletManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * R8's merged suspend lambda g_2 of the app (its callers name it in this package), picked by [kind]:
 * 25: the meeting room's disconnect (app.voice.MeetingStateCollector), (context, onLeave): stops the
 * meeting's audio service and leaves the screen.
 * 26: WalletScreens.initWalletStorage, (context, wallet manager): opens the wallet's storage off the
 * main thread: the encrypted preferences with their corruption recovery (which leaves the flag the
 * recovery banner reads) and the account index registry.
 * 19: the text cursor's blink (Compose's cursor animation state, announcement.SuspendTask kind 18): the
 * cursor shows at once, then turns off and on every 500 ms until cancelled; a new run replaces the last.
 */
class g_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> blinkCursor(scope, first as o0.g_2)
            25 -> {
                app.voice.stopMeetingService(first as android.content.Context)
                (second as () -> Unit)()
            }
            26 -> initWalletStorage(second as WalletManager)
            else -> throw IllegalArgumentException("g_2 kind $kind")
        }
    }

    private fun blinkCursor(scope: CoroutineScope, state: o0.g_2) {
        state.job?.cancel()
        state.job = scope.launch {
            state.c.value = 1f
            while (true) {
                delay(500)
                state.c.value = 0f
                delay(500)
                state.c.value = 1f
            }
        }
    }

    private suspend fun initWalletStorage(manager: WalletManager) {
        withContext(Dispatchers.IO) {
            manager.getPrefs()
            manager.getAccountStore()
        }
    }
}
