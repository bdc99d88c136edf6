/*
 * Wraps a zero-argument callback whose action is chosen by the kind number fixed at construction.
 * Each call to invoke writes once into the single shared holder flag and returns the Kotlin Unit
 * value wj.z_2.a. Most kinds set FALSE or TRUE. Some toggle the current value, one clears it to
 * null, one delegates to AccountScreens, and two store a BackupMode. So what the holder carries
 * depends on which kinds are built around it.
 */
package app.wallet5;

public final class BooleanStateSetter implements kk.a_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default, which writes
     * FALSE.
     */
    public final int kind;
    /**
     * Usually holds a Boolean, but kind 16 writes null and kinds 23 and 25 write a BackupMode, so
     * a holder shared with the toggle kinds must hold a Boolean when those run.
     */
    public final z0.v0_2 flag;

    /**
     * Arguments come flag first and kind second, the reverse of the field order.
     */
    public BooleanStateSetter(z0.v0_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            case 3:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 8:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 9:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 10:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 16:
                // Clears the holder to null rather than writing a Boolean.
                this.flag.setValue(null);
                return wj.z_2.a;
            case 17:
                // Instead of setting the holder directly, passes it with true to
                // AccountScreens.setBooleanState.
                AccountScreens.setBooleanState(this.flag, true);
                return wj.z_2.a;
            case 18:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            case 19:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 20:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            case 21:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            case 22:
                // Toggles by reading, casting and negating, e.g. TRUE becomes FALSE. The holder
                // must hold a non-null Boolean here, or the cast or unboxing throws.
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return wj.z_2.a;
            case 23:
                // Stores the enum constant CREATE, so after this kind runs the holder carries a
                // BackupMode, not a Boolean.
                this.flag.setValue(BackupMode.CREATE);
                return wj.z_2.a;
            case 24:
                // Same toggle as kind 22, with the same non-null Boolean precondition.
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return wj.z_2.a;
            case 25:
                // Stores RESTORE, the counterpart of kind 23.
                this.flag.setValue(BackupMode.RESTORE);
                return wj.z_2.a;
            case 26:
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return wj.z_2.a;
            case 27:
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
            case 28:
                this.flag.setValue(Boolean.TRUE);
                return wj.z_2.a;
            default:
                // Reached for kind 29 and above and for negative kinds.
                this.flag.setValue(Boolean.FALSE);
                return wj.z_2.a;
        }
    }
}
