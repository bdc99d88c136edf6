/*
 * Subclass of io.e_2 whose l() callback cancels the wrapped call.
 */
package app.http.client;

public final class TimeoutCanceler extends io.e_2 {
    public final HttpCall call;

    public TimeoutCanceler(HttpCall httpCall) {
        this.call = httpCall;
    }

    @Override
    public final void l() {
        this.call.cancel();
    }
}
