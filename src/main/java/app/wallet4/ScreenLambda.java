/*
 * Hands its captured values to ChatScreenKt.sendChatInput. invoke checks that its single argument
 * is a non-null m0.y0_2, then passes the fifteen values stored at construction, in the same order.
 * Only references are stored, so every state holder, scope and context passed in is shared with
 * the code that built this object.
 */
package app.wallet4;

import android.content.Context;

import app.chat.model.OpenIMManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda implements Function1 {
    public final boolean $sending;
    public final OpenIMManager this$0;
    public final int $$dirty;
    public final q1.i_2 $authState$delegate;
    public final CoroutineScope $scope;
    public final z0.v0_2 $snackState;
    public final z0.v0_2 $modelState$delegate;
    public final z0.v0_2 $globalStats$delegate;
    public final Context $localContext;
    public final z0.v0_2 $isOffline$delegate;
    public final z0.v0_2 $refreshing$delegate;
    public final z0.v0_2 $custom$delegate;
    public final z0.v0_2 $suggestions$delegate;
    public final String $successToastText;
    public final String $errorToastText;

    /**
     * The q1.i_2 parameter named modifier is stored as $authState$delegate. Keep the order
     * identical to sendChatInput's argument list: both are positional, and several neighbouring
     * values share the type z0.v0_2, so a swap would still compile.
     */
    public ScreenLambda(boolean z, OpenIMManager openIMManager, int i, q1.i_2 modifier, CoroutineScope coroutineScope, z0.v0_2 snackState, z0.v0_2 modelState, z0.v0_2 globalStats, Context context, z0.v0_2 isOffline, z0.v0_2 refreshing, z0.v0_2 custom, z0.v0_2 suggestions, String str, String str2) {
        this.$sending = z;
        this.this$0 = openIMManager;
        this.$$dirty = i;
        this.$authState$delegate = modifier;
        this.$scope = coroutineScope;
        this.$snackState = snackState;
        this.$modelState$delegate = modelState;
        this.$globalStats$delegate = globalStats;
        this.$localContext = context;
        this.$isOffline$delegate = isOffline;
        this.$refreshing$delegate = refreshing;
        this.$custom$delegate = custom;
        this.$suggestions$delegate = suggestions;
        this.$successToastText = str;
        this.$errorToastText = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        ((m0.y0_2) obj).getClass();
        // The argument is only type-checked; a null or wrong-typed value throws before
        // sendChatInput is reached.
        ChatScreenKt.sendChatInput(this.$sending, this.this$0, this.$$dirty, this.$authState$delegate, this.$scope, this.$snackState, this.$modelState$delegate, this.$globalStats$delegate, this.$localContext, this.$isOffline$delegate, this.$refreshing$delegate, this.$custom$delegate, this.$suggestions$delegate, this.$successToastText, this.$errorToastText);
        return Unit.INSTANCE;
    }
}
