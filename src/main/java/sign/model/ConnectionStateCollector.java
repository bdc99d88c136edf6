/*
 * Handles each emitted WSSConnectionState and reports changes to a callback as ConnectionStatus
 * values, keeping an AtomicBoolean in the client's field c that records whether the last reported
 * state was connected. create builds a fresh instance holding the emitted state in L$0, and invoke
 * runs invokeSuspend on that instance. The first emission is always reported; after that, only a
 * change from connected to failed or closed, or from disconnected to connected, is reported, so
 * repeated states are dropped.
 */
package sign.model;

import com.valtatix.android.relay.WSSConnectionState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives every ConnectionStatus this collector reports; its return value is ignored.
     */
    public final Function1 $callback;
    /**
     * The emitted state; create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    /**
     * Each emission gets a new collector instance, so the connected flag has to live on this
     * client to persist between emissions.
     */
    public final com.valtatix.sign.client.d_2 this$0;

    public ConnectionStateCollector(com.valtatix.sign.client.d_2 client, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.this$0 = client;
        this.$callback = function1;
    }

    /**
     * The state is stored on the new instance instead of passed as an argument, because
     * invokeSuspend only receives the resume value.
     */
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Function1 function1 = this.$callback;
        ConnectionStateCollector connectionStateCollector = new ConnectionStateCollector(this.this$0, function1, continuation);
        connectionStateCollector.L$0 = obj;
        return connectionStateCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built on every call, so nothing carries over between emissions except
        // through the client's flag.
        return ((ConnectionStateCollector) create((WSSConnectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        String closedMessage;
        // Rethrows when the resume value is a failed Result, following the Kotlin coroutine
        // convention.
        ResultKt.throwOnFailure(obj);
        WSSConnectionState wSSConnectionState = (WSSConnectionState) this.L$0;
        com.valtatix.sign.client.d_2 client = this.this$0;
        Function1 function1 = this.$callback;
        // First emission: the flag is created true only for a Connected state, and the current
        // state is always reported, whatever it is.
        if (client.c == null) {
            client.c = new AtomicBoolean(wSSConnectionState instanceof WSSConnectionState.Connected);
            if (wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionFailed) {
                function1.invoke(new ConnectionStatus(false, new ConnectionFailed(((WSSConnectionState.Disconnected.ConnectionFailed) wSSConnectionState).getThrowable())));
            } else if (wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionClosed) {
                String message = ((WSSConnectionState.Disconnected.ConnectionClosed) wSSConnectionState).getMessage();
                function1.invoke(new ConnectionStatus(false, new ConnectionClosed(message == null ? "Connection closed" : message)));
            } else {
                // Any other first state, Connected or not, is reported with the no-argument
                // ConnectionStatus.
                function1.invoke(new ConnectionStatus());
            }
        } else {
            AtomicBoolean atomicBoolean = client.c;
            // Failed is reported only while the flag is true, and reporting clears it; for the
            // sequence Connected, Failed, Failed, the first two are reported and the third is
            // dropped.
            if (atomicBoolean != null && atomicBoolean.get() && (wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionFailed)) {
                AtomicBoolean atomicBoolean2 = client.c;
                if (atomicBoolean2 != null) {
                    atomicBoolean2.set(false);
                }
                function1.invoke(new ConnectionStatus(false, new ConnectionFailed(((WSSConnectionState.Disconnected.ConnectionFailed) wSSConnectionState).getThrowable())));
            } else {
                AtomicBoolean atomicBoolean3 = client.c;
                if (atomicBoolean3 != null && atomicBoolean3.get() && (wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionClosed)) {
                    AtomicBoolean atomicBoolean4 = client.c;
                    if (atomicBoolean4 != null) {
                        atomicBoolean4.set(false);
                    }
                    String message2 = ((WSSConnectionState.Disconnected.ConnectionClosed) wSSConnectionState).getMessage();
                    // A null close message becomes the same default text as on the first emission.
                    if (message2 == null) {
                        closedMessage = "Connection closed";
                    } else {
                        closedMessage = message2;
                    }
                    function1.invoke(new ConnectionStatus(false, new ConnectionClosed(closedMessage)));
                } else {
                    AtomicBoolean atomicBoolean5 = client.c;
                    // Connected is reported only while the flag is false, meaning after a failure
                    // or close or after a non-Connected first state; a state that matches none of
                    // the three checks changes nothing.
                    if (atomicBoolean5 != null && !atomicBoolean5.get() && (wSSConnectionState instanceof WSSConnectionState.Connected)) {
                        AtomicBoolean atomicBoolean6 = client.c;
                        if (atomicBoolean6 != null) {
                            atomicBoolean6.set(true);
                        }
                        function1.invoke(new ConnectionStatus());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
