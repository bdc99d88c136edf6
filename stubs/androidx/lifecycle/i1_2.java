// Stand-in for androidx ViewModelStoreOwner under R8's name androidx.lifecycle.i1_2. p4.x_2
// (FragmentActivity) is one.
package androidx.lifecycle;

public interface i1_2 extends ViewModelStoreOwner {
}
