/*
 * Flow collector that casts each emitted value to SessionEvent and discards it. It holds no state,
 * so the one shared INSTANCE serves every caller.
 */
package app.walletconnect.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import lang.Unit;

public final class IgnoringCollector implements FlowCollector {
    public static final IgnoringCollector INSTANCE = new IgnoringCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SessionEvent sessionEvent = (SessionEvent) obj;
        return Unit.INSTANCE;
    }
}
