// androidx.core's ViewCompat.setOnApplyWindowInsetsListener under R8's name z3.b0_2.i (the served one).
package z3;

public final class b0_2 {
    private b0_2() { }
    public static void i(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
