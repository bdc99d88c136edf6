/*
 * Holds the label and result of a ChatRepository.getAlertsList call; on resume it stores the
 * result, sets label's top bit and calls getAlertsList(this) again.
 */
package app.chat2;

public final class GetAlertsListContinuation extends dk.c_2 {
    public final ChatRepository this$0;
    public int label;
    public Object result;

    public GetAlertsListContinuation(ChatRepository apiHolder, dk.c_2 continuation) {
        super(continuation);
        this.this$0 = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAlertsList(this);
    }
}
