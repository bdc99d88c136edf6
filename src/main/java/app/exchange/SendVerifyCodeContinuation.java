/*
 * Resumes ExchangeRepo.sendVerifyCode by saving the resumed value, flagging label and calling that
 * method again with three null Strings and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendVerifyCodeContinuation extends ContinuationImpl {
    /**
     * firstRepository is distinct from repository and is left untouched by invokeSuspend.
     */
    public ExchangeRepo firstRepository;
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public SendVerifyCodeContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.sendVerifyCode((String) null, (String) null, (String) null, this);
        // Finished values go through core.ResultBox.box; the suspended marker does not.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
