package app.di3

import start.Start
import app.ui.compose.SecurityPrefs
import org.callavia.phoneos.CallaViaApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The wallet locks when the app comes back after five minutes or more in the background, not sooner. */
@RunWith(Start.Runner::class) // the device keystore stand-in is in place before the app starts
class WalletLockTest {
    @Test
    fun locksAfterFiveMinutesInBackground() {
        val app = RuntimeEnvironment.getApplication() as CallaViaApp
        app.walletRepository.getPrefs().edit().putBoolean("has_wallet", true).commit()
        SecurityPrefs.defaultFalseState.value = true
        val observer = WalletLockObserver(app)
        val lock = app.walletLockState

        observer.onStop(androidx.lifecycle.ProcessLifecycleOwner.get())
        lock.lastUpdated = System.currentTimeMillis() - 299_000
        observer.onStart(androidx.lifecycle.ProcessLifecycleOwner.get())
        assertFalse(lock.flow.value)

        lock.lastUpdated = System.currentTimeMillis() - 300_000
        observer.onStart(androidx.lifecycle.ProcessLifecycleOwner.get())
        assertTrue(lock.flow.value)
    }
}
