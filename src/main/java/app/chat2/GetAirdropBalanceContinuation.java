/*
 * Holds the label, result and an ApiResponse for a ChatRepository.getAirdropBalance call; on
 * resume it stores the result, sets label's top bit and calls getAirdropBalance(this) again.
 */
package app.chat2;

import org.callavia.phoneos.exchange.model.ApiResponse;

public final class GetAirdropBalanceContinuation extends dk.c_2 {
    public final ChatRepository this$0;
    public int label;
    public Object result;
    public ApiResponse response;

    public GetAirdropBalanceContinuation(ChatRepository apiHolder, dk.c_2 continuation) {
        super(continuation);
        this.this$0 = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAirdropBalance(this);
    }
}
