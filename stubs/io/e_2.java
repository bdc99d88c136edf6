// Stand-in for Okio's AsyncTimeout under R8's name io.e_2: the real AsyncTimeout; l() is
// timedOut(), run when the timeout fires.
package io;

public abstract class e_2 extends okio.AsyncTimeout {
    public void l() {
    }

    @Override
    protected final void timedOut() {
        l();
    }
}
