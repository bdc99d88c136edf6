// Stand-in for androidx ProcessLifecycleOwner under R8's name androidx.lifecycle.j0_2: f0 is the
// process owner, its c0.a(observer) adds an observer to the process lifecycle.
package androidx.lifecycle;

public final class j0_2 {
    public static final j0_2 f0 = new j0_2();
    public final Registry c0 = new Registry();

    public static final class Registry {
        /** addObserver */
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
