// Stand-in for OkHttp's TrailersSource under the invented name the files use: DEFAULT, a response with no
// trailers.
package app.net;

public final class AppState {
    public static final AppState DEFAULT = new AppState();

    private AppState() {
    }
}
