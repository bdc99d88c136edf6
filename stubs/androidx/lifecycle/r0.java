// Stand-in for androidx SavedStateHandle under R8's name androidx.lifecycle.r0: holds the real one.
package androidx.lifecycle;

public class r0 {
    public final SavedStateHandle real;

    public r0(SavedStateHandle real) {
        this.real = real;
    }
}
