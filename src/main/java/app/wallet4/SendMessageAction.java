/*
 * Bundles every input ChatScreenKt.sendChatInput needs into a zero-argument function, so a send
 * can run from a click that supplies no arguments. The inputs are the group flag, the chat
 * manager, a count, an ExpandTask, a coroutine scope, seven z0.v0_2 values, a Context, a
 * conversation id and the content. invoke forwards all fifteen fields in constructor order and
 * returns Unit.
 */
package app.wallet4;

import android.content.Context;

import app.chat.model.OpenIMManager;
import task.ExpandTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SendMessageAction implements Function0 {
    public final boolean isGroup;
    public final OpenIMManager session;
    public final int count;
    public final ExpandTask config;
    public final CoroutineScope scope;
    public final z0.v0_2 onSuccess;
    public final z0.v0_2 onError;
    public final z0.v0_2 onProgress;
    public final Context context;
    public final z0.v0_2 onComplete;
    public final z0.v0_2 onCancel;
    public final z0.v0_2 onRetry;
    public final z0.v0_2 onFinish;
    public final String conversationId;
    public final String content;

    /**
     * The seven z0.v0_2 parameters share one type, and the two trailing strings share another.
     * Their order here must match sendChatInput exactly: a swap still compiles but routes a value
     * into the wrong slot.
     */
    public SendMessageAction(boolean isGroup, OpenIMManager session, int count, ExpandTask config, CoroutineScope scope, z0.v0_2 onSuccess, z0.v0_2 onError, z0.v0_2 onProgress, Context context, z0.v0_2 onComplete, z0.v0_2 onCancel, z0.v0_2 onRetry, z0.v0_2 onFinish, String conversationId, String content) {
        this.isGroup = isGroup;
        this.session = session;
        this.count = count;
        this.config = config;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onProgress = onProgress;
        this.context = context;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onFinish = onFinish;
        this.conversationId = conversationId;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        boolean z = this.isGroup;
        OpenIMManager openIMManager = this.session;
        int i = this.count;
        ExpandTask expandTask = this.config;
        CoroutineScope coroutineScope = this.scope;
        final boolean z2 = z;
        // Context sits between onProgress and onComplete in this call, mirroring its place in the
        // constructor.
        ChatScreenKt.sendChatInput(z2, openIMManager, i, expandTask, coroutineScope, this.onSuccess, this.onError, this.onProgress, this.context, this.onComplete, this.onCancel, this.onRetry, this.onFinish, this.conversationId, this.content);
        return Unit.INSTANCE;
    }
}
