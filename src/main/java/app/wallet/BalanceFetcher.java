/*
 * Coroutine body that fetches the latest balance of one address through web3j and returns it as a
 * BigDecimal in ether. create copies the Web3j client and the address into a fresh instance bound
 * to a new continuation. invoke runs that fresh instance's invokeSuspend, which makes one
 * synchronous send() call and converts the wei result.
 */
package app.wallet;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthGetBalance;
import org.web3j.utils.Convert;

public final class BalanceFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Web3j web3;

    public final String address;

    public BalanceFetcher(Web3j web3, String address, Continuation completion) {
        super(2, completion);
        this.web3 = web3;
        this.address = address;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BalanceFetcher(this.web3, this.address, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BalanceFetcher)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resumption is rethrown before any network call starts.
        ResultKt.throwOnFailure(result);
        String address = this.address;
        DefaultBlockParameterName block = DefaultBlockParameterName.LATEST;
        // Errors from send() reach the caller (an I/O failure as UncheckedIOException). A null balance fails fast in
        // requireNonNull.
        BigInteger balance;
        try {
            balance = ((EthGetBalance)this.web3.ethGetBalance(address, block).send()).getBalance();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Example: a balance of 1500000000000000000 wei becomes 1.5 ether.
        return Convert.fromWei(new BigDecimal(Objects.requireNonNull(balance)), Convert.Unit.ETHER);
    }
}
