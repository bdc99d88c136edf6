// Stand-in for the Jetpack Compose runtime's Recomposer under R8's name z0.o1_2: b is its lock, d the
// cause it closed with, t its state.
package z0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class o1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final MutableStateFlow<Object> t = StateFlowKt.MutableStateFlow(null);
}
