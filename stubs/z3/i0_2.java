// androidx.core's ViewCompat.setWindowInsetsAnimationCallback under R8's name z3.i0_2.k (the served one).
package z3;

public final class i0_2 {
    private i0_2() { }
    public static void k(android.view.View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
