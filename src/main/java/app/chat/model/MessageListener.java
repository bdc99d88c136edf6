/*
 * Forwards each non-null incoming SDK message to OpenIMManager's _messageEvents through tryEmit,
 * which does not suspend the callback thread. Null messages are dropped.
 */
package app.chat.model;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.models.Message;

public final class MessageListener implements OnAdvanceMsgListener {
    public final OpenIMManager this$0;

    public MessageListener(OpenIMManager openIMManager) {
        this.this$0 = openIMManager;
    }

    @Override
    public final void onRecvNewMessage(Message message) {
        if (message != null) {
            this.this$0._messageEvents.tryEmit(message);
        }
    }
}
