// Stand-in for OkHttp's TaskRunner under R8's name on.d_2: l is its shared instance.
package on;

public final class d_2 {
    public static final d_2 l = new d_2();
}
