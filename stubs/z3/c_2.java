// Stand-in for androidx.core's ContentInfoCompat API 31 helpers under R8's name z3.c_2: c makes a
// platform ContentInfo.Builder, e sets its extras.
package z3;

import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c_2 {
    private c_2() {
    }

    public static ContentInfo.Builder c(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void e(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
