/*
 * No-argument callback that writes a value chosen by kind into a v0_2 holder and then runs an
 * action; one kind reads the holder instead of writing it.
 */
package app.security.ui;

import wj.z_2;

import z0.v0_2;

public final class ResetLambda implements kk.a_2 {
    /**
     * Holds a Boolean for kinds 0 to 13, while kind 14 writes null and kind 15 and every unlisted
     * value write Integers, so each instance's flag must accept the type its kind stores.
     */
    public final v0_2 flag;
    public final kk.a_2 action;
    public final int kind;

    public ResetLambda(kk.a_2 action, v0_2 flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Integer v;
        // Except for kind 7, the write happens before action runs, so an action that reads flag
        // sees the new value; kind 5 is the only one that writes TRUE.
        switch (kind) {
            case 0:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 1:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 2:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 3:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 4:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 5:
                flag.setValue(Boolean.TRUE);
                action.invoke();
                break;
            case 6:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 7:
                // Kind 7 runs action only while flag holds false; the cast and unboxing need flag
                // to hold a non-null Boolean.
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    action.invoke();
                }
                break;
            case 8:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 9:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 10:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 11:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 12:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 13:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 14:
                flag.setValue(null);
                action.invoke();
                break;
            case 15:
                // Kind 15 stores 0, and every other value not listed, such as 16 or -1, stores 1.
                v = 0;
                flag.setValue(v);
                action.invoke();
                break;
            default:
                v = 1;
                flag.setValue(v);
                action.invoke();
                break;
        }
        return z_2.a;
    }
}
