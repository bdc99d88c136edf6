/*
 * A Compose pointer-input handler. Each time its block runs, it starts tap-gesture detection and
 * hands the detector a new AudioPermissionRequester built from everything the handler captured.
 * The handler holds the host, the context, an enabled flag, the source, target, step, amount,
 * balance, error and loading state holders, a coroutine scope, the repository, a mode, a token
 * symbol and a chain key. All of these are final and set once. Every detection started from the
 * same handler therefore works on the same state holders, and anything the requester writes to
 * them is seen by all readers of those holders.
 */
package app.wallet4;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import ck.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.launcher.LauncherEventHandler;
import kotlinx.coroutines.CoroutineScope;
import app.chat.model.OpenIMManager;
import wj.Unit;
import scroll.drag.TapGestureDetector;
import z0.MutableState;
import z0.StateSink;

public final class AgentPointerHandler implements PointerInputEventHandler {

    public final Context context;
    public final boolean enabled;
    public final LauncherEventHandler host;
    public final MutableState amountState;
    public final CoroutineScope scope;
    public final MutableState balancesState;
    public final MutableState loadingState;
    public final OpenIMManager repository;
    public final MutableState sourceState;
    public final MutableState targetState;
    /**
     * This is the one state holder typed as a StateSink rather than a MutableState. It is cast to
     * its own distinct type when it is passed on.
     */
    public final StateSink stepState;
    public final String tokenSymbol;
    public final String chainKey;
    /**
     * Passed on unchanged to the requester. Nothing in this class reads it.
     */
    public final int mode;
    public final MutableState errorState;

    public AgentPointerHandler(
            LauncherEventHandler host,
            boolean enabled,
            Context context,
            MutableState sourceState,
            MutableState targetState,
            StateSink stepState,
            MutableState amountState,
            CoroutineScope scope,
            MutableState balancesState,
            OpenIMManager repository,
            MutableState errorState,
            MutableState loadingState,
            int mode,
            String tokenSymbol,
            String chainKey) {
        this.host = host;
        this.enabled = enabled;
        this.context = context;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.stepState = stepState;
        this.amountState = amountState;
        this.scope = scope;
        this.balancesState = balancesState;
        this.repository = repository;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.mode = mode;
        this.tokenSymbol = tokenSymbol;
        this.chainKey = chainKey;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        String chainKey = this.chainKey;
        LauncherEventHandler host = this.host;
        boolean enabled = this.enabled;
        Context context = this.context;
        MutableState sourceState = this.sourceState;
        MutableState targetState = this.targetState;
        StateSink stepState = this.stepState;
        MutableState amountState = this.amountState;
        CoroutineScope coroutineScope = this.scope;
        MutableState balancesState = this.balancesState;
        OpenIMManager repository = this.repository;
        MutableState errorState = this.errorState;
        MutableState loadingState = this.loadingState;
        int mode = this.mode;
        String tokenSymbol = this.tokenSymbol;
        // A fresh requester is built on every invoke, with null as its last argument. detect then
        // receives the requester, null, the caller's continuation and the constant 11. Each cast
        // throws ClassCastException if a holder's runtime type differs from what the requester's
        // constructor takes.
        Object detectResult =
                TapGestureDetector.detect(
                        pointerInputScope,
                        new AudioPermissionRequester(
                                host,
                                enabled,
                                context,
                                (z0.v0_2) sourceState,
                                (z0.v0_2) targetState,
                                (z0.b1_2) stepState,
                                (z0.v0_2) amountState,
                                coroutineScope,
                                (z0.v0_2) balancesState,
                                repository,
                                (z0.v0_2) errorState,
                                (z0.v0_2) loadingState,
                                mode,
                                tokenSymbol,
                                chainKey,
                                null),
                        null,
                        continuation,
                        11);
        // detect may suspend. Its COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller's coroutine resumes later. Any other result means detection completed, and that
        // is reported as Unit.
        return detectResult == CoroutineSingletons.COROUTINE_SUSPENDED
                ? detectResult
                : Unit.INSTANCE;
    }
}
