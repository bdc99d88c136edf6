/*
 * A weak reference to a call that holds allocationInfo strongly, so the call can be collected
 * while the info stays reachable.
 */
package app.http.client;

import java.lang.ref.WeakReference;

public final class CallReference extends WeakReference<HttpCall> {
    public final Object allocationInfo;

    public CallReference(HttpCall httpCall, Object obj) {
        super(httpCall);
        this.allocationInfo = obj;
    }
}
