// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 under R8's name z3.t_2: Y = the
// view whose keyboard it controls (from API 30).
package z3;

import android.view.View;

public class t_2 {
    public View Y;

    public t_2(View view) {
        this.Y = view;
    }
}
