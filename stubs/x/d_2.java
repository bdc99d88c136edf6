// Stand-in for Jetpack Compose foundation's clickable node (AbstractClickableNode) under R8's name x.d_2:
// I0 = its interaction source (created when it gains focus: S0), T0 = its pending presses (R8's
// MutableScatterMap: a = metadata, c = values, a() = clear), A0() = its coroutine scope, T0() = the end
// of a focus loss (the stand-in draws no indication, so nothing more to release).
package x;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class d_2 {
    public final PressMap T0 = new PressMap();
    public MutableSharedFlow<Object> I0;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    public CoroutineScope A0() { return scope; }

    public void S0() {
        if (I0 == null) I0 = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    }

    public void T0() { }

    public static final class PressMap {
        public long[] a = new long[0];
        public Object[] c = new Object[0];
        public void a() { a = new long[0]; c = new Object[0]; }
    }
}
