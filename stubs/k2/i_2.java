// Stand-in for androidx.core's ContentInfoCompat API 31 builder helpers under R8's name k2.i_2:
// y sets the link URI, x the flags of a platform ContentInfo.Builder.
package k2;

import android.net.Uri;
import android.view.ContentInfo;

public final class i_2 {
    private i_2() {
    }

    public static void y(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void x(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
