// Stand-in for OkHttp's MediaType.Companion.get (toMediaType) under the invented name parsing.AppScopes:
// parses a media type; throws IllegalArgumentException when the text is not one.
package parsing;

public final class AppScopes {
    private AppScopes() {
    }

    public static http.AppScope parse(String text) {
        return new http.AppScope(okhttp3.MediaType.get(text));
    }
}
