/*
 * Wraps a source flow so that each collection runs through a new TextAccumulatingCollector, which
 * gets the downstream collector and this flow's StringBuilder. The same builder is handed to every
 * collection of this flow, so any text it holds is shared across collections and with whoever else
 * holds the builder.
 */
package app.chat3;

import kotlin.coroutines.Continuation;

import ck.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import wj.Unit;

/**
 * Flow that collects its source through a {@link TextAccumulatingCollector}.
 */
public final class BuiltTextFlow implements Flow<String> {
    public final StringBuilder builder;
    public final Flow source;
    public final int mode;

    public BuiltTextFlow(Flow source, StringBuilder builder, int n) {
        this.mode = n;
        this.source = source;
        this.builder = builder;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 builds the wrapping collector with mode 0. Every other value, for example 5 or
        // -1, builds it with mode 1.
        switch (mode) {
            default: {
                TextAccumulatingCollector trackingCollector = new TextAccumulatingCollector(collector, builder, 1);
                Object object = source.collect(trackingCollector, continuation);
                // A COROUTINE_SUSPENDED marker from the source is returned unchanged so the caller
                // suspends too. Any other completed result is replaced by Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
            case 0: {
                TextAccumulatingCollector trackingCollector = new TextAccumulatingCollector(collector, builder, 0);
                Object object = source.collect(trackingCollector, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
        }
    }
}
