// Stand-in for an Rx relay under R8's name lj.b_2 (a PublishRelay: onNext hands a value to the
// current subscribers), on a kotlinx.coroutines SharedFlow.
package lj;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public class b_2 {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public void onNext(Object value) {
        flow.tryEmit(value);
    }
}
