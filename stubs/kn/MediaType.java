// Stand-in for OkHttp's MediaType under the invented name kn.MediaType (same as kn.z_2).
package kn;

public class MediaType extends z_2 {
    public MediaType(okhttp3.MediaType real) {
        super(real);
    }

    public static MediaType parse(String text) {
        return new MediaType(okhttp3.MediaType.get(text));
    }
}
