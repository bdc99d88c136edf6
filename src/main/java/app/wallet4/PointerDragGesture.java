/*
 * Pointer-input handler for a drag-to-claim control. When enabled, it builds a DragHandler and a
 * ClaimGate over the same balance, progress and claimed states and passes both to the gesture
 * call, suspending until that call finishes. With enabled false it returns at once, so the control
 * ignores pointer input.
 */
package app.wallet4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import ck.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kk.ClickAction;
import wj.Unit;
import z0.MutableState;

public final class PointerDragGesture implements PointerInputEventHandler {
    public final boolean enabled;
    public final float threshold;
    public final ClickAction onClaim;
    public final MutableState balance;
    public final MutableState progress;
    public final MutableState claimed;

    public PointerDragGesture(boolean enabled, float threshold, ClickAction onClaim, MutableState balance, MutableState progress, MutableState claimed) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.onClaim = onClaim;
        this.balance = balance;
        this.progress = progress;
        this.claimed = claimed;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        kotlin.Unit unit = Unit.INSTANCE;
        if (this.enabled) {
            ClaimGate claimGate = new ClaimGate(this.threshold, this.onClaim, this.balance, this.progress, this.claimed);
            // DragHandler gets threshold as its amount, so its drag bound of balance minus
            // threshold is the same value that ClaimGate measures 85% of and snaps progress to.
            DragHandler dragHandler = new DragHandler(this.threshold, this.balance, this.progress);
            // Only read; the value is not needed here.
            float ignored = z.b0_2.a;
            Object e = z.u1_2.e(scope, new z.y_2(z.d_2.a0, dragHandler, claimGate, z.w_2.a0, null), continuation);
            // Hands the suspend marker back so the coroutine can resume later. Otherwise control
            // falls through to returning Unit.
            if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return e;
            }
        }
        return unit;
    }
}
