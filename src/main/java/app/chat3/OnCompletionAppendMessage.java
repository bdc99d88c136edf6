/*
 * Three-argument suspend lambda that, when invoked, adds the builder's current text to the session
 * history as an assistant ChatMessage, unless the text is empty.
 */
package app.chat3;

import kotlin.coroutines.Continuation;

import app.coroutine.SuspendLambda;

import kk.Function3;

import org.callavia.phoneos.agent.cloud.ChatMessage;

import wj.ResultKt;
import wj.Unit;

/**
 * Completion step that stores the accumulated text as an assistant message.
 */
public final class OnCompletionAppendMessage extends SuspendLambda implements Function3 {
    public final StringBuilder builder;
    public final ChatSession chatHolder;

    public OnCompletionAppendMessage(StringBuilder builder, ChatSession chatHolder, Continuation continuation) {
        super(3, continuation);
        this.builder = builder;
        this.chatHolder = chatHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Continuation continuation = (Continuation)object3;
        // Each call builds a fresh instance that takes the third argument as its continuation. The
        // first two arguments are ignored, and the captured builder and session are shared.
        OnCompletionAppendMessage localVar = new OnCompletionAppendMessage(builder, chatHolder, continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously here and its result is dropped, so the caller always
        // gets Unit.
        localVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure carried by the resumed value is rethrown before the history is touched.
        ResultKt.throwOnFailure(object);
        StringBuilder sb = builder;
        // An empty builder adds nothing, so a completion with no text leaves the history as it
        // was.
        if (sb.length() > 0) {
            chatHolder.history.add(ChatMessage.Companion.assistant(sb.toString()));
        }
        return Unit.INSTANCE;
    }
}
