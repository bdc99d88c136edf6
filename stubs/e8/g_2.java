// Stand-in for OkHttp's MediaType.Companion under R8's name e8.g_2 (kn.z_2.e): get(text) parses a media type.
package e8;

public final class g_2 {
    public kn.z_2 get(String text) {
        return kn.z_2.get(text);
    }
}
