// Stand-in for OkHttp's Request under the invented name the files use: its URL, method and cache control
// (whether it may only be answered from the cache).
package app.net;

public final class HttpRequest {
    public final LoginState url;
    public final String method;
    private final CacheControl cacheControl;

    public HttpRequest(LoginState url, String method, boolean onlyIfCached) {
        this.url = url;
        this.method = method;
        this.cacheControl = new CacheControl(onlyIfCached);
    }

    public CacheControl cacheControl() {
        return cacheControl;
    }

    /** OkHttp's CacheControl, the one directive read. */
    public static final class CacheControl {
        public final boolean onlyIfCached;

        CacheControl(boolean onlyIfCached) {
            this.onlyIfCached = onlyIfCached;
        }
    }
}
