/*
 * Captures a chat message, two flags and six callbacks so that ChatScreenKt.MessageBubble can be
 * called later as a Composer-and-Integer function. invoke reads every field into a local, forwards
 * them by position and returns Unit.
 */
package app.wallet4;

import androidx.compose.runtime.Composer;

import io.openim.android.sdk.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageAction implements Function2 {
    public final Message message;
    public final boolean isSelf;
    public final boolean isRead;
    /**
     * onSend through onDone are all zero-argument callbacks of one type. onStart takes two
     * arguments and onStop one, matching the Function2 and Function1 slots of MessageBubble.
     */
    public final Function0 onSend;
    public final Function0 onReceive;
    public final Function0 onFail;
    public final Function0 onDone;
    public final Function2 onStart;
    public final Function1 onStop;

    public MessageAction(Message message, boolean isSelf, boolean isRead, Function0 onSend, Function0 onReceive, Function0 onFail, Function0 onDone, Function2 onStart, Function1 onStop, int i) {
        this.message = message;
        this.isSelf = isSelf;
        this.isRead = isRead;
        this.onSend = onSend;
        this.onReceive = onReceive;
        this.onFail = onFail;
        this.onDone = onDone;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int t= z0.b_2.t(100663297);
        Message message = this.message;
        boolean z = this.isSelf;
        boolean z2 = this.isRead;
        Function0 clickAction = this.onSend;
        Function0 clickAction2 = this.onReceive;
        Function0 clickAction3 = this.onFail;
        Function0 clickAction4 = this.onDone;
        Function2 function2 = this.onStart;
        Function1 function1 = this.onStop;
        // Arguments go in the order message, isSelf, isRead, onSend, onReceive, onFail, onDone,
        // onStart, onStop. The four Function0 values share a type, so reordering them compiles but
        // wires each callback to another action.
        ChatScreenKt.MessageBubble(message, z, z2, clickAction, clickAction2, clickAction3, clickAction4, function2, function1);
        return Unit.INSTANCE;
    }
}
