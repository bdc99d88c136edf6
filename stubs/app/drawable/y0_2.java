// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl under the invented name
// app.drawable.y0_2: wraps the platform ContentInfo.
package app.drawable;

import android.view.ContentInfo;

public final class y0_2 {
    public final ContentInfo info;

    public y0_2(ContentInfo info) {
        this.info = info;
    }
}
