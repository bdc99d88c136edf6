// Stand-in for OkHttp's MediaType under the invented name http.AppScope: the real media type (kn.z_2);
// charsetOf gives the charset it names, or null.
package http;

import java.nio.charset.Charset;

public class AppScope extends kn.z_2 {
    public AppScope(okhttp3.MediaType real) {
        super(real);
    }

    public static Charset charsetOf(AppScope mediaType) {
        return mediaType.charset();
    }
}
