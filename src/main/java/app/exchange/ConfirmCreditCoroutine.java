/*
 * Sends a single confirm-credit POST for one exchange and returns the boxed outcome. invoke builds
 * a fresh copy through create and runs invokeSuspend with Unit. That step builds a JSON body from
 * exchangeId and probeUserId, sends it through repository.challengeClient and turns any thrown
 * error into a Result.Failure. The request finishes within that one call, so it never returns
 * COROUTINE_SUSPENDED.
 */
package app.exchange;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

// Confirms the credit of an exchange; success or failure comes back wrapped in a Result
public final class ConfirmCreditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ExchangeRepo repository;
    public final long exchangeId;
    public final long probeUserId;

    public ConfirmCreditCoroutine(ExchangeRepo repository, long exchangeId, long probeUserId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.exchangeId = exchangeId;
        this.probeUserId = probeUserId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies the captured fields into the new instance and keeps the scope value it is
        // given.
        ConfirmCreditCoroutine coroutine = new ConfirmCreditCoroutine(this.repository, this.exchangeId, this.probeUserId, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfirmCreditCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the value it was resumed with is a failure.
        ResultKt.throwOnFailure(result);
        ExchangeRepo repository = this.repository;
        long exchangeId = this.exchangeId;
        long probeUserId = this.probeUserId;
        Object outcome;
        try {
            JSONObject body = new JSONObject();
            body.put("exchange_id", exchangeId);
            body.put("probe_phone_user_id", probeUserId);
            String json = body.toString();
            kn.i0_2 requestBody = a.b_2.d(json, repository.scope);
            ac.x_2 builder = new ac.x_2(5);
            builder.N("https://api.example/exchange/confirm_credit");
            builder.G("POST", requestBody);
            kn.f0_2 request = new kn.f0_2(builder);
            kn.l0_2 response = new pn.p_2(repository.challengeClient, request, false).d();
            try {
                // A response whose H0 is false counts as a failure and raises an Exception that
                // carries the message text.
                if (!response.H0) {
                    throw new Exception("入账失败, 请稍后重试");
                }
            } catch (Throwable e) {
                // Closes the response, attaching e to any error from the close, then rethrows to
                // the outer catch, which records it as a Result.Failure.
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            // Only the success path reaches this close, and the outcome then becomes Unit.
            response.close();
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        // Both Unit and a Result.Failure go through core.ResultBox.box before returning.
        return core.ResultBox.box(outcome);
    }
}
