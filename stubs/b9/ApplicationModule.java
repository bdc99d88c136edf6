// Stand-in for Hilt's ApplicationContextModule under the invented name b9.ApplicationModule (same as b9.j_2).
package b9;

import android.content.Context;

public class ApplicationModule extends j_2 {
    public ApplicationModule(Context context) {
        super(context);
    }

    public Context getApp() {
        return a;
    }
}
