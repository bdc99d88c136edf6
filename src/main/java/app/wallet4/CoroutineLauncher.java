/*
 * Pointer-input handler that, on each invocation, builds a VoiceLevelLoop from its nine stored
 * values and hands it to the pointer scope together with the caller's continuation. All values are
 * fixed at construction, so changing an action or the size needs a new handler.
 */
package app.wallet4;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class CoroutineLauncher implements PointerInputEventHandler {
    public final boolean enabled;
    public final kk.a_2 primaryAction;
    public final kk.a_2 secondaryAction;
    public final kk.a_2 tertiaryAction;
    public final Context context;
    public final kk.a_2 cancelAction;
    public final float size;
    public final z0.v0_2 stateA;
    public final z0.v0_2 stateB;

    public CoroutineLauncher(boolean enabled, kk.a_2 primaryAction, kk.a_2 secondaryAction, kk.a_2 tertiaryAction, Context context, kk.a_2 cancelAction, float size, z0.v0_2 stateA, z0.v0_2 stateB) {

        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.context = context;
        this.cancelAction = cancelAction;
        this.size = size;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {

        // A new loop is created on every call, with null as its last argument; only the stateA and
        // stateB holders are shared between calls.
        VoiceLevelLoop voiceLevelLoop = new VoiceLevelLoop(this.enabled, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.context, this.cancelAction, this.size, this.stateA, this.stateB, null);
        // The scope must be a d2.i0_2, otherwise the cast throws ClassCastException.
        Object result = ((d2.i0_2) scope).M0(voiceLevelLoop, continuation);
        // A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends; any
        // completed result is reported as Unit.
        return result == ck.a_2.COROUTINE_SUSPENDED ? result : wj.z_2.a;
    }
}
