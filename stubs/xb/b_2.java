// Stand-in under R8's name xb.b_2 for OkHttp's MediaType companion (k = MediaType.get) and Compose foundation's BorderStroke (a).
package xb;

public final class b_2 {
    private b_2() {}

    /** Compose foundation's BorderStroke(width, color) (see BorderStrokeKt). */
    public static app.keypress.BorderStroke a(float width, long color) {
        return BorderStrokeKt.a(width, color);
    }

    public static kn.z_2 k(String text) {
        return kn.z_2.get(text);
    }
}
