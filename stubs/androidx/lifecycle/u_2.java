// Stand-in for androidx LifecycleOwner under R8's name androidx.lifecycle.u_2: i() is getLifecycle(),
// as the u0_2 that adds and removes observers. p4.x_2 (FragmentActivity) is one.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default u0_2 i() {
        return new u0_2(getLifecycle());
    }
}
