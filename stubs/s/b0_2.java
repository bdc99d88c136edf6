// Stand-in for androidx.biometric's FingerprintDialogFragment API 21 helper under R8's name s.b0_2:
// a(drawable) starts the icon's animation when it is an AnimatedVectorDrawable.
package s;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
