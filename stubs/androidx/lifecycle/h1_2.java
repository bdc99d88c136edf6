// Stand-in for androidx ViewModelStore under R8's name androidx.lifecycle.h1_2: a() is clear().
package androidx.lifecycle;

public class h1_2 extends ViewModelStore {
    public final void a() {
        clear();
    }
}
