// Stand-in for an R8-merged Runnable under androidx.lifecycle.g0_2, its body chosen by kind:
// 19 = CustomCaptureActivity.addScanFragment (after the camera grant), 23 = show the soft
// keyboard on the focused view (SoftwareKeyboardController's show).
package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.callavia.phoneos.social.CustomCaptureActivity;

public final class g0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((CustomCaptureActivity) target).addScanFragment();
                return;
            case 23: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            default:
                return;
        }
    }
}
