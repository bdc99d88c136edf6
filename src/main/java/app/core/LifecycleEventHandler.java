/*
 * Routes Android lifecycle events to one of five kinds of target, chosen by the mode given at
 * construction; the target must be of the type that mode casts to, or onStateChanged throws
 * ClassCastException. Mode 0 copies the event's target state onto a ConnectionManager and its
 * back-stack entries, 1 flags an ImagePlugin as started or stopped, 2 reconnects or schedules a
 * delayed task on a WebSocketManager, 3 bumps a counter state on each resume, and any other mode
 * loads or clears WithdrawViewModel data.
 */
package app.core;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.auth.WebSocketManager;
import app.collections.CollectionUtils;
import app.image.ImagePlugin;
import app.state.MutableState;
import app.wallet5.WithdrawViewModel;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * Picks the branch in onStateChanged; values other than 0 to 3 all fall to the
     * WithdrawViewModel branch.
     */
    public final int mode;
    public final Object target;

    public LifecycleEventHandler(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
        return;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        switch (this.mode) {
            case 0: {
                final ConnectionManager manager = (ConnectionManager) this.target;
                // The manager's own state is stored first and whether or not there is a current
                // entry, so it follows the latest event even when the entries are left alone.
                manager.lifecycleState = event.getTargetState();
                if (manager.current != null) {
                    // Each entry gets the same target state before its updateState call, so
                    // entries are updated one after another in list order.
                    for (final NavBackStackEntry entry : (ArrayList<NavBackStackEntry>) CollectionUtils.toArrayList(manager.entries)) {
                        entry.lifecycleState = event.getTargetState();
                        entry.updateState();
                    }
                }
                return;
            }
            case 1: {
                final ImagePlugin imagePlugin = (ImagePlugin) this.target;
                // Only ON_START and ON_STOP change the flag; every other event leaves it as it
                // was.
                if (event == Lifecycle.Event.ON_START) {
                    imagePlugin.isStarted = true;
                }
                else if (event == Lifecycle.Event.ON_STOP) {
                    imagePlugin.isStarted = false;
                }
                return;
            }
            case 2: {
                final WebSocketManager wsManager = (WebSocketManager) this.target;
                switch (event) {
                    case ON_START: {
                        // Cancels the pingTask that ON_STOP scheduled, so returning within 60
                        // seconds keeps it from running.
                        wsManager.mainHandler.removeCallbacks(wsManager.pingTask);
                        // Reconnects only when inBackground is set, and clears it first so a later
                        // ON_START does not reconnect again; each market connects only if it has
                        // subscriptions.
                        if (wsManager.inBackground) {
                            wsManager.inBackground = false;
                            Log.d("WebSocketManager", "App resumed from background, reconnecting WS");
                            if (!wsManager.spotSubscriptions.isEmpty()) {
                                wsManager.connectSpot();
                            }
                            if (!wsManager.futuresSubscriptions.isEmpty()) {
                                wsManager.connectFutures();
                            }
                        }
                        break;
                    }
                    case ON_STOP: {
                        // Schedules pingTask to run 60000 ms, one minute, after the owner stops,
                        // unless an ON_START removes it first.
                        wsManager.mainHandler.postDelayed(wsManager.pingTask, 60000L);
                        break;
                    }
                }
                return;
            }
            case 3: {
                final MutableState recomposeState = (MutableState) this.target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Adds one to the stored number on each resume, e.g. 2 becomes 3; the stored
                    // value must be a Number or the cast throws.
                    recomposeState.setValue(((Number)recomposeState.getValue()).intValue() + 1);
                }
                return;
            }
            default: {
                final WithdrawViewModel viewModel = (WithdrawViewModel) this.target;
                // Wallets and coins reload on each start; the fund password and error are cleared
                // on each stop, and other events do nothing.
                switch (event) {
                    case ON_START: {
                        viewModel.loadWallets();
                        viewModel.loadCoins();
                        break;
                    }
                    case ON_STOP: {
                        viewModel.clearFundPassword();
                        viewModel.clearError();
                        break;
                    }
                }
                return;
            }
        }
    }
}
