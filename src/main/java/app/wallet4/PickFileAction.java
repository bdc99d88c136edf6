/*
 * Click action that resets a boolean state to false and then calls the launcher's u with an input
 * fixed by the mode. Mode 0 passes null, modes 1 and 2 build their input with rq.l_2.c, mode 3
 * passes a list of MIME types, and mode 4 and every other mode pass Unit.
 */
package app.wallet4;

public final class PickFileAction implements kk.a_2 {
    public final int mode;
    public final g.j_2 launcher;
    public final z0.v0_2 stateA;

    public PickFileAction(g.j_2 launcher, z0.v0_2 stateA, int mode) {

        this.mode = mode;
        this.launcher = launcher;
        this.stateA = stateA;
    }

    // Resets the state, then launches with the input that belongs to the mode.
    @Override
    public final Object invoke() {

        int mode = this.mode;
        g.j_2 handler = this.launcher;
        z0.v0_2 mutableState = this.stateA;
        // The input type differs per mode (null, an i.j_2, a String array or Unit), so each
        // launcher has to be paired with a matching mode.
        switch (mode) {
            case 0:
                mutableState.setValue(java.lang.Boolean.FALSE);
                handler.u(null);
                break;
            case 1:
                mutableState.setValue(java.lang.Boolean.FALSE);
                i.j_2 options = rq.l_2.c(j.d_2.a);
                handler.u(options);
                break;
            case 2:
                mutableState.setValue(java.lang.Boolean.FALSE);
                i.j_2 options2 = rq.l_2.c(j.e_2.a);
                handler.u(options2);
                break;
            case 3:
                mutableState.setValue(java.lang.Boolean.FALSE);
                // Thirteen MIME types covering PDF, Word, Excel, PowerPoint, plain text, Markdown,
                // ZIP, RAR, 7z and CSV files.
                java.lang.String[] mimeTypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain", "text/markdown", "application/zip", "application/x-rar-compressed", "application/x-7z-compressed", "text/csv"};
                handler.u(mimeTypes);
                break;
            case 4:
                mutableState.setValue(java.lang.Boolean.FALSE);
                // Mode 4 and the default return Unit directly, which gives the same result as
                // breaking out of the switch.
                kotlin.Unit unit = wj.z_2.a;
                handler.u(unit);
                return unit;
            default:
                mutableState.setValue(java.lang.Boolean.FALSE);
                kotlin.Unit unit2 = wj.z_2.a;
                handler.u(unit2);
                return unit2;
        }
        return wj.z_2.a;
    }
}
