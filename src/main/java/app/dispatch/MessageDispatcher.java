/*
 * Forwards a list of feeds to the dispatcher's r method with parallel set, timing the call in
 * microseconds unless the log-level check skips timing.
 */
package app.dispatch;

import com.google.firebase.messaging.y_2;

import logging.LogLevel;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import registry.ComponentFactory;

import timing.Clock;
import timing.Metrics;
import timing.TimeScale;
import timing.Timer;

public final class MessageDispatcher {

    public final y_2 dispatcher = new y_2(2);
    public final boolean parallel = true;

    public final void dispatch(List feeds) {
        // When NONE orders after INFO in LogLevel, the call runs untimed and returns early;
        // otherwise the same call is timed below.
        if (LogLevel.NONE.compareTo(LogLevel.INFO) > 0) {
            dispatcher.r(feeds, parallel);
            return;
        }

        long start = Timer.now();
        dispatcher.r(feeds, parallel);
        long elapsed = Clock.elapsedSince(start);
        ((ConcurrentHashMap) ((ComponentFactory) dispatcher.b0).instances).size();

        Metrics.record(elapsed, TimeScale.MICROSECONDS);
    }
}
