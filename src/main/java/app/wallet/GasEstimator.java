/*
 * Coroutine body that estimates gas with web3j's ethEstimateGas for a call from the given sender
 * to request.to, carrying the request's value and data. A successful estimate is raised by 20
 * percent. An RPC error or any exception during the call returns TransactionSigner.tokenGasLimit
 * instead. create and invoke copy the fields into a fresh instance and run it, as in the other
 * coroutine bodies here.
 */
package app.wallet;

import android.util.Log;

import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;

public final class GasEstimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Web3j web3;

    public final String from;

    public final TxRequest request;

    public GasEstimator(Web3j web3, String from, TxRequest request, Continuation completion) {
        super(2, completion);
        this.web3 = web3;
        this.from = from;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GasEstimator(this.web3, this.from, this.request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GasEstimator)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        try {
            // Nonce, gas price and gas limit are null, so the node estimates from sender, target,
            // value and data alone.
            Transaction transaction = Transaction.createFunctionCallTransaction(this.from, null, null, null, this.request.to, this.request.valueWei, this.request.data);
            // Example: an estimate of 21000 becomes 21000*120/100 = 25200; integer division drops
            // the fraction, so 21001 gives 25201.
            EthEstimateGas estimate = (EthEstimateGas)this.web3.ethEstimateGas(transaction).send();
            // An error reply is logged under the TransactionSigner tag and answered with the fixed
            // fallback limit.
            if (estimate.hasError()) {
                Log.w("TransactionSigner", "Gas estimation error: " + estimate.getError().getMessage());
                ConcurrentHashMap eip1559Support = TransactionSigner.eip1559Support;
                return TransactionSigner.tokenGasLimit;
            }
            // 预估值上浮 20%
            return estimate.getAmountUsed().multiply(BigInteger.valueOf(120L)).divide(BigInteger.valueOf(100L));
        } catch (Exception e) {
            // Exceptions, such as an I/O failure from send(), take the same fallback after the
            // a_2.t call.
            org.bouncycastle.crypto.util.a_2.t("Gas estimation exception: ", e.getMessage(), "TransactionSigner");
            ConcurrentHashMap eip1559Support = TransactionSigner.eip1559Support;
            return TransactionSigner.tokenGasLimit;
        }
    }
}
