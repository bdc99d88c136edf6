/*
 * Suspension state for the engine's scanChainEvents. Each resumption saves the result and flags
 * state, then calls it with null for the other three arguments, supplying only this object.
 */
package app.vallanor;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;

public final class StartContinuation extends dk.c_2 {
    public Object result;
    public int state;
    public final VallanorEngine engine;

    public StartContinuation(VallanorEngine engine, dk.c_2 continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.state |= 0x80000000;
        return this.engine.scanChainEvents(null, null, null, this);
    }
}
