// Stand-in for androidx HasDefaultViewModelProviderFactory under R8's name androidx.lifecycle.k_2:
// h() is getDefaultViewModelCreationExtras() (as w4.b_2). p4.x_2 (FragmentActivity) is one.
package androidx.lifecycle;

public interface k_2 extends HasDefaultViewModelProviderFactory {
    default w4.b_2 h() {
        return w4.b_2.of(getDefaultViewModelCreationExtras());
    }
}
