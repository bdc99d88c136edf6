/*
 * A four-argument lambda that hands back its first argument, an AddressSource, unchanged. invoke
 * builds a fresh instance of arity 4 around the given continuation, stores that argument in
 * result, and returns it. invokeSuspend returns the stored result after checking the resumed
 * value.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import app.wallet.AddressSource;

public final class ContinuationLambda extends dk.i_2 implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Written by invoke on the new instance and read back by invokeSuspend.
     */
    public AddressSource result;

    public ContinuationLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AddressSource addressSourceResolveRawAddressSource = (AddressSource) obj;
        Integer integer = (Integer) obj2;
        String str = (String) obj3;
        // The fourth argument must be a Continuation or this cast throws; the other arguments are
        // cast but only the first is returned.
        ContinuationLambda continuationCreate = new ContinuationLambda(4, (Continuation) obj4);
        continuationCreate.result = addressSourceResolveRawAddressSource;
        // body of invokeSuspend, run inline with a Unit result
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return addressSourceResolveRawAddressSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AddressSource addressSourceResolveRawAddressSource = result;
        // throwOnFailure rethrows when obj is a failed Result, so a failed resumption propagates
        // instead of yielding result.
        ResultKt.throwOnFailure(obj);
        return addressSourceResolveRawAddressSource;
    }
}
