/*
 * Suspension state for VallanorEngine.runChainEventListener. On resumption it saves the result,
 * flags state, and calls that method again with itself so the method can read both. The amount
 * field is not touched here.
 */
package app.vallanor;

import java.math.BigInteger;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;

public final class BalanceContinuation extends dk.c_2 {
    public BigInteger amount;
    public Object result;
    public int state;
    public final VallanorEngine engine;

    public BalanceContinuation(VallanorEngine engine, dk.c_2 continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.state |= 0x80000000;
        return VallanorEngine.runChainEventListener(this.engine, this);
    }
}
