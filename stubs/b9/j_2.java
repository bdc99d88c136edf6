// Stand-in for Hilt's ApplicationContextModule under R8's name b9.j_2: holds the application Context (a).
package b9;

import android.content.Context;

public class j_2 {
    public final Context a;

    public j_2(Context context) {
        this.a = context;
    }
}
