// Stand-in for kotlin-reflect's KCallableImpl under the invented name runtime.CallableImpl: its caller.
package runtime;

public final class CallableImpl {
    private final calls.Caller caller;

    public CallableImpl(calls.Caller caller) {
        this.caller = caller;
    }

    public calls.Caller getCaller() {
        return caller;
    }
}
