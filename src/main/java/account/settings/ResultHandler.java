/*
 * One l_2 callback whose kind decides how its single argument updates showDialog and whether
 * onDone runs. Kind 0 reacts to a prompt ResultState. Kinds 1 and up take a String and store it in
 * showDialog, which then holds text rather than a flag, and then call onDone.
 */
package account.settings;

import kk.l_2;

import wj.z_2;

import z0.v0_2;

import app.ui.compose.ResultState;
import app.ui.compose.Cancelled;
import app.ui.compose.Success;

public final class ResultHandler implements l_2 {
    public final int kind;
    public final kk.a_2 onDone;
    public final v0_2 showDialog;

    public ResultHandler(kk.a_2 onDone, v0_2 showDialog, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // A dismiss event only sets the dialog flag to TRUE. Only a passed prompt calls
                // onDone; an error leaves both untouched.
                if ((ResultState) p0 instanceof Cancelled) {
                    showDialog.setValue(Boolean.TRUE);
                } else if (p0 instanceof Success) {
                    onDone.invoke();
                }
                return z_2.a;

            case 1:
                {
                    String it = (String) p0;
                    showDialog.setValue(it);
                    onDone.invoke();
                    return z_2.a;
                }

            default:
                {
                    String it = (String) p0;
                    // The default kind stores the toString() of ym.k_2.C0 applied to the string,
                    // where kind 1 stores the string as given. Both set the value before calling
                    // onDone, so onDone sees the new value.
                    showDialog.setValue(ym.k_2.C0(it).toString());
                    onDone.invoke();
                    return z_2.a;
                }
        }
    }
}
