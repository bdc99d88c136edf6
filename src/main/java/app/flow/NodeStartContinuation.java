package app.flow;

import org.callavia.phoneos.blockchain.service.NodeForegroundService;

/**
 * Continuation for NodeForegroundService.reconnect. Resuming re-enters reconnect with this object
 * so it continues from its saved state.
 */
public final class NodeStartContinuation extends dk.c_2 {
    public Object result;
    public final NodeForegroundService service;
    public int resumeState;
    public String tag;

    public NodeStartContinuation(NodeForegroundService nodeForegroundService, dk.c_2 continuation) {
        super(continuation);
        this.service = nodeForegroundService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function's state machine.
        this.resumeState |= Integer.MIN_VALUE;
        // This object is passed back as the continuation so reconnect can read result and
        // resumeState (reconnect is internal: its JVM name carries the module, reconnect$phone).
        return this.service.reconnect$phone(null, this);
    }
}
