// Stand-in for OkHttp's ResponseBody companion under the invented name the files use: EMPTY, the body with
// no bytes.
package app.net;

public final class ResponseBody {
    public static final SolBalance EMPTY = new SolBalance(new byte[0]);

    private ResponseBody() {
    }
}
