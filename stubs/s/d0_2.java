// Stand-in for androidx.biometric's FingerprintDialogFragment under R8's name s.d0_2, with the fields
// the files read: E1 = its handler, F1 = the reset-dialog runnable, G1 = the dialog state (w = the
// previous state), H1/I1 = error/normal text colours, J1 = the fingerprint icon, K1 = the help
// message view; k() = getContext.
package s;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

public class d0_2 extends androidx.fragment.app.DialogFragment {
    public final Handler E1 = new Handler(Looper.getMainLooper());
    public androidx.room.p_2 F1;
    public final DialogState G1 = new DialogState();
    public int H1;
    public int I1;
    public ImageView J1;
    public TextView K1;

    public Context k() {
        return getContext();
    }

    /** The fingerprint dialog's state as the fragment last showed it. */
    public static final class DialogState {
        public int w;
    }
}
