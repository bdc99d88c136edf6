package app.flow;

/**
 * Continuation for EventCollector.fetchNodeStatus. Resuming re-enters that function with this
 * object so it continues from its saved state.
 */
public final class ContinuationWrapper extends dk.c_2 {
    public Object result;
    public final EventCollector delegate;
    public int resumeState;

    public ContinuationWrapper(EventCollector eventCollector, bk.d_2 completion) {
        super(completion);
        this.delegate = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function's state machine.
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.fetchNodeStatus(this);
    }
}
