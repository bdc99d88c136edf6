/*
 * Permission result handler with two modes, chosen by the constructor. The Boolean mode reports a
 * refused microphone permission for a host. The Integer mode either runs a callback or stores the
 * received value in state.
 */
package app.voice;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MicPermissionListener implements Function1 {
    /**
     * 0 for the Boolean mode and 1 for the Integer mode; any other value behaves like 1.
     */
    public final int kind;
    public final boolean isHost;
    public final MutableState state;
    public final Object target;

    public MicPermissionListener(boolean isHost, Function0 callback, MutableState state) {
        this.kind = 1;
        this.isHost = isHost;
        this.target = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                MutableState granted = (MutableState) target;
                // A host must grant the microphone permission
                if (!((Boolean) p1).booleanValue() && isHost) {
                    state.setValue("Host 必须授予麦克风权限");
                    granted.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) target;
                int ps = ((Integer) p1).intValue();
                // Example: a non-host receiving 3 runs the callback and leaves state alone, while
                // a host receiving 3 stores 3.
                if (!isHost && ps == 3) {
                    callback.invoke();
                } else {
                    state.setValue(Integer.valueOf(ps));
                }
                return Unit.INSTANCE;
        }
    }

    public MicPermissionListener(boolean isHost, MutableState state, MutableState granted) {
        this.kind = 0;
        this.isHost = isHost;
        this.state = state;
        this.target = granted;
    }
}
