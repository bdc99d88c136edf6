// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under R8's name z3.d_2: a = setLinkUri,
// r = setFlags, setExtras, build.
package z3;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    void a(Uri uri);

    g_2 build();

    void r(int flags);

    void setExtras(Bundle extras);
}
