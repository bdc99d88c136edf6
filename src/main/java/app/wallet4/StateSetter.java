/*
 * Click action that writes one value into a shared state holder, chosen by the index fixed at
 * construction. Indices 0 to 28 each map to TRUE, FALSE or null, and any other index flips the
 * current boolean. It returns Unit and keeps no state of its own.
 */
package app.wallet4;

public final class StateSetter implements kk.a_2 {
    public final int index;
    public final z0.v0_2 state;

    /**
     * The index is fixed for the life of the object, so writing a different value needs a
     * different instance.
     */
    public StateSetter(z0.v0_2 state, int index) {

        this.index = index;
        this.state = state;
    }

    // Each index writes a fixed value; any other index toggles the stored boolean.
    @Override
    public final Object invoke() {

        int index = this.index;
        z0.v0_2 mutableState = this.state;
        // Indices 0, 4 to 9, 13, 14, 20, 21 and 24 to 27 write TRUE; 1 to 3, 15 to 17, 19, 22 and
        // 28 write FALSE; and 10 to 12, 18 and 23 write null.
        switch (index) {
            case 0:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 1:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 2:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 3:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 4:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 5:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 6:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 7:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 8:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 9:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 10:
                mutableState.setValue(null);
                break;
            case 11:
                mutableState.setValue(null);
                break;
            case 12:
                mutableState.setValue(null);
                break;
            case 13:
                // Boolean.valueOf(true) yields the same TRUE value that the neighbouring cases
                // write.
                mutableState.setValue(java.lang.Boolean.valueOf(true));
                break;
            case 14:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 15:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 16:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 17:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 18:
                mutableState.setValue(null);
                break;
            case 19:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 20:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 21:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 22:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            case 23:
                mutableState.setValue(null);
                break;
            case 24:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 25:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 26:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 27:
                mutableState.setValue(java.lang.Boolean.TRUE);
                break;
            case 28:
                mutableState.setValue(java.lang.Boolean.FALSE);
                break;
            default:
                // The flip reads the current value as a Boolean, so the state must hold a non-null
                // Boolean. A null left by index 10 to 12, 18 or 23 throws NullPointerException
                // here. With index 29 and TRUE stored, the state becomes FALSE, and a second call
                // sets it back to TRUE.
                mutableState.setValue(java.lang.Boolean.valueOf(!((java.lang.Boolean) mutableState.getValue()).booleanValue()));
                break;
        }
        return wj.z_2.a;
    }
}
