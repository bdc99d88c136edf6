/*
 * Resumes ExchangeRepo.fetchAssetPage by storing the resumed value, flagging label and calling
 * that method again with 0 and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetPageContinuation extends ContinuationImpl {
    /**
     * index and first are never read or written by invokeSuspend here.
     */
    public int index;
    public Object first;
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public AssetPageContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.fetchAssetPage(0, this);
        // COROUTINE_SUSPENDED is passed through; other results are boxed.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
