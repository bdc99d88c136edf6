// Stand-in for an androidx.fragment internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a dialog fragment (its dialog, whether it shows it, its view).
package fragment;

import android.app.Dialog;
import android.view.View;

public abstract class DialogFragmentHost {
    public boolean isDialogAttached;
    public Dialog dialog;

    public abstract View getView();
}
