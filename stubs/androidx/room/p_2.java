// Stand-in for androidx.biometric's reset-dialog runnable (FingerprintDialogFragment's), filed by R8
// under androidx.room.p_2: run() runs the reset it was built with.
package androidx.room;

public final class p_2 implements Runnable {
    private final Runnable reset;

    public p_2(Runnable reset) {
        this.reset = reset;
    }

    @Override
    public void run() {
        reset.run();
    }
}
