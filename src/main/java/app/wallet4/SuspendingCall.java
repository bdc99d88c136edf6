/*
 * Continuation for EventCollector.saveLocalModelPath. On resumption it keeps the outcome in
 * result, sets the top bit of stateBits and calls that method again with null and itself, so the
 * method gets back these fields.
 */
package app.wallet4;

public final class SuspendingCall extends dk.c_2 {
    public Object result;
    public final app.flow.EventCollector collector;
    public app.model2.LoadedState loadedState;
    public int stateBits;

    public SuspendingCall(app.flow.EventCollector collector, bk.d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {

        // Stores the resumed value, flags the resumption and re-enters the suspending call.
        this.result = outcome;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits: 1 becomes
        // -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.saveLocalModelPath(null, this);
    }
}
