/*
 * Suspension state for the engine's refreshPobScore. Each resumption saves the incoming result,
 * flags state, and calls that method again with this object so it can read both fields.
 */
package app.vallanor;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;

public final class StopContinuation extends dk.c_2 {
    public Object result;
    public int state;
    public final VallanorEngine engine;

    public StopContinuation(VallanorEngine engine, dk.c_2 continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.state |= 0x80000000;
        return this.engine.refreshPobScore(this);
    }
}
