// Stand-in for OkHttp's MediaType.get under the invented name app.media.ContentTypes.
package app.media;

public final class ContentTypes {
    private ContentTypes() {}

    public static app.http.ContentType parse(String text) {
        return kn.MediaType.parse(text);
    }
}
