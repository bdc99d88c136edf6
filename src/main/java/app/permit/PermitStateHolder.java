/*
 * Exposes two state flows, for status and for balance, each starting as an empty list. Each is
 * published as a read-only view of a mutable flow kept in its own public field. Construction needs
 * a non-null Eip712TypeHashes, and loading that class computes the type hashes.
 */
package app.permit;

import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.collections.EmptyList;

public final class PermitStateHolder {

  public final MutableStateFlow mutableStatusFlow;
  public final StateFlow statusFlow;
  public final MutableStateFlow mutableBalanceFlow;
  public final StateFlow balanceFlow;


    public PermitStateHolder(Eip712TypeHashes eip712TypeHashes) {
        eip712TypeHashes.getClass();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new AtomicLong(0L);
        MutableStateFlow mutableStatusFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.mutableStatusFlow = mutableStatusFlow;
        // Writers must use mutableStatusFlow; statusFlow only reflects its values.
        this.statusFlow = FlowKt.asStateFlow(mutableStatusFlow);
        this.mutableBalanceFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.balanceFlow = FlowKt.asStateFlow(this.mutableBalanceFlow);
        BigInteger.valueOf(10000000L);
        BigInteger.valueOf(1000000L);
    }
}
