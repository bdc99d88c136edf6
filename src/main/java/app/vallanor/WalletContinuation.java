/*
 * Suspension state for the engine's sendHeartbeat. Each resumption saves the incoming result,
 * flags state, and calls that method again with this object. The credentials field is not touched
 * here.
 */
package app.vallanor;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;
import org.web3j.crypto.Credentials;

public final class WalletContinuation extends dk.c_2 {
    public Credentials credentials;
    public Object result;
    public int state;
    public final VallanorEngine engine;

    public WalletContinuation(VallanorEngine engine, dk.c_2 continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.state |= 0x80000000;
        return this.engine.sendHeartbeat(this);
    }
}
