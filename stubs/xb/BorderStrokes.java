// Stand-in for OkHttp's MediaType.get under the invented name xb.BorderStrokes.
package xb;

import kn.MediaType;

public final class BorderStrokes {
    private BorderStrokes() {}

    public static MediaType k(String text) {
        return MediaType.parse(text);
    }

    public static MediaType fromString(String text) {
        return MediaType.parse(text);
    }

    public static MediaType parseMediaType(String text) {
        return MediaType.parse(text);
    }

    public static MediaType toMediaType(String text) {
        return MediaType.parse(text);
    }
}
