// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl under the invented name
// app.drawable.y0_2: wraps the platform ContentInfo. R8 merged OkHttp's RouteDatabase into it (y0_2(kind):
// the routes that failed, none yet).
package app.drawable;

import android.view.ContentInfo;

public final class y0_2 {
    public final ContentInfo info;

    public y0_2(ContentInfo info) {
        this.info = info;
    }

    public final java.util.Set<Object> failedRoutes = new java.util.LinkedHashSet<>();

    public y0_2(int kind) {
        this.info = null;
    }
}
