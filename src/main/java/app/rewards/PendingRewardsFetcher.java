/*
 * Suspend lambda that reads an account's pending rewards from a fixed contract through a read-only
 * eth_call and returns them as a BigDecimal in ether. create copies the connection and the address
 * into a fresh instance for each start, and invoke runs that instance straight into invokeSuspend.
 * The body blocks on send() and never suspends. Any exception inside the call comes out as one
 * IllegalStateException with the original as its cause.
 */
package app.rewards;

import app.coroutine.SuspendLambda;

import app.provider.AppHelpers;

import app.wallet.DefaultChains;

import core.ResultKt;
import core.Unit;

import kotlin.coroutines.Continuation;

import functions.Function2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Ethereum;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthCall;
import org.web3j.utils.Convert;

public final class PendingRewardsFetcher extends SuspendLambda implements Function2 {
    public final String address;
    /**
     * It must already hold a connection: when getWeb3j returns null, the body throws.
     */
    public final Web3Connection owner;

    public PendingRewardsFetcher(Web3Connection web3Connection, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = web3Connection;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingRewardsFetcher(this.owner, this.address, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingRewardsFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.address;
        try {
            Ethereum ethereum = this.owner.getWeb3j();
            if (ethereum == null) {
                throw new IllegalStateException("Web3j not connected. Call connect() first.");
            }
            // The function takes the address as its only input. The first decoded output is cast
            // to Uint256 below.
            Function function = new Function("pendingRewards", AppHelpers.singletonList(new Address(str)), AppHelpers.singletonList(new DefaultChains()));
            // The queried address is also the call's sender, and the call reads the latest block.
            EthCall ethCall = (EthCall) ethereum.ethCall(Transaction.createEthCallTransaction(str, "0xaf9271F6b2B9C4dE0c1e2A5b8F3c6D9e0F1a2B3c", FunctionEncoder.encode(function)), DefaultBlockParameterName.LATEST).send();
            if (ethCall.hasError()) {
                throw new IllegalStateException("pendingRewards call failed: " + ethCall.getError().getMessage());
            }
            List decode = FunctionReturnDecoder.decode(ethCall.getValue(), function.getOutputParameters());
            // An empty decode result returns BigDecimal.ZERO instead of failing.
            if (!decode.isEmpty()) {
                Object obj2 = decode.get(0);
                BigInteger value = ((Uint256) obj2).getValue();
                // Converting from wei to ether divides by 10^18, so 1500000000000000000 becomes
                // 1.5.
                return Convert.fromWei(new BigDecimal(value), Convert.Unit.ETHER);
            }
            return BigDecimal.ZERO;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to fetch pending rewards", e);
        }
    }
}
