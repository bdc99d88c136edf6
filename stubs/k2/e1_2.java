// Stand-in for androidx.compose.ui.platform.UriHandler (Jetpack Compose ui) under R8's name k2.e1_2:
// a(uri) = openUri; Android(context) opens the uri with an ACTION_VIEW intent (AndroidUriHandler).
package k2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public interface e1_2 extends androidx.compose.ui.platform.UriHandler {
    void a(String uri);
    @Override default void openUri(String uri) { a(uri); }

    final class Android implements e1_2 {
        private final Context context;
        public Android(Context context) { this.context = context; }
        @Override public void a(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
