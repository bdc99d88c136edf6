// Stand-in for the Jetpack Compose runtime's Recomposer under R8's name z0.o1_2: b is its lock, d the
// cause it closed with, t its state, g the state objects changed since its last pass (a(item) records
// one), and u() hands back the continuation of a pass that waits for work (null when none waits),
// under the lock as deriveStateLocked does.
package z0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class o1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final MutableStateFlow<Object> t = StateFlowKt.MutableStateFlow(null);
    public final b1.h_2 g = new b1.h_2();
    public kotlin.coroutines.Continuation<kotlin.Unit> awaiter;

    public kotlin.coroutines.Continuation<kotlin.Unit> u() {
        kotlin.coroutines.Continuation<kotlin.Unit> waiting = g.isEmpty() ? null : awaiter;
        if (waiting != null) awaiter = null;
        return waiting;
    }
}
