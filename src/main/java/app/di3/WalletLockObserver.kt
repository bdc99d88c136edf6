package app.di3

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.compose.SecurityPrefs
import org.callavia.phoneos.CallaViaApp

/*
 * Process lifecycle callback for wallet lock on background/foreground.
 */
internal class WalletLockObserver(
    private val app: CallaViaApp
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // App returns to foreground — wallet lock check
        val guard = app.walletLockState
        val repo = app.walletRepository
        // Either source reporting a wallet is enough for the lock to apply.
        val hasWallet = repo.walletManager.hasWallet() || repo.getPrefs().getBoolean("has_wallet", false)
        if (!hasWallet) return // no wallet configured -> skip lock
        if (!SecurityPrefs.defaultFalseState.value) return // lock disabled -> skip lock
        // lastUpdated is set in onStop, so elapsed is the time spent in background, measured on
        // the wall clock.
        val elapsed = System.currentTimeMillis() - guard.lastUpdated
        val timeoutMs = 5 * 60 * 1000L // 5 minutes
        // 300,000 ms threshold: returning after 299,999 ms stays unlocked and 300,000 ms locks.
        // This only sets the lock and never clears it.
        if (elapsed >= timeoutMs) {
            guard.flow.value = true
            Log.i("WalletLock", "退后台 ${elapsed}ms ≥ ${timeoutMs}ms → 钱包锁定")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // App goes to background — record timestamp and clear credential cache
        val guard = app.walletLockState
        // The timestamp is recorded on every stop, even when the cache is already empty.
        guard.lastUpdated = System.currentTimeMillis()
        val mgr = app.walletManager
        if (mgr.cache.isNotEmpty()) {
            mgr.cache.clear()
            Log.d("WalletManager", "credentialCache wiped (enter background)")
        }
    }
}
