// Stand-in for the app's release server (https://updates.example/apk/release/version.json, which the
// update check app.wallet4.VersionChecker reads; a server that can't be had): a local HTTP server on
// 127.0.0.1 that keeps the releases published on it (publish(version, notes), the start's `release`) and
// answers the manifest of the latest one in the form VersionChecker parses: {"android":{"latest",
// "url","apk_sha256"},"forceUpdate","releaseNotes"}; 404 before any release. The url names the
// release's APK on this server, which builds none (404 there too). VersionChecker.manifestUrl points the
// app here.
package stubserver.release;

import stubserver.LocalHttpServer;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseServer extends LocalHttpServer<ReleaseServer> {
    /** The releases in the order they were published: {version, notes}. */
    private final List<String[]> releases = new ArrayList<>();

    /** Publishes [version] with its release notes; it is the latest release from now on. Returns the manifest. */
    public synchronized String publish(String version, String notes) throws JSONException {
        releases.add(new String[]{version, notes});
        return manifest();
    }

    /** The latest release's manifest, or null before any release. */
    public synchronized String manifest() throws JSONException {
        if (releases.isEmpty()) return null;
        String[] latest = releases.get(releases.size() - 1);
        JSONObject android = new JSONObject().put("latest", latest[0])
                .put("url", baseUrl() + "apk/release/callavia-" + latest[0] + ".apk").put("apk_sha256", "");
        return new JSONObject().put("android", android).put("forceUpdate", false).put("releaseNotes", latest[1]).toString();
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String text;
        try {
            text = ex.getRequestURI().getPath().endsWith("/apk/release/version.json") ? manifest() : null;
        } catch (JSONException e) {
            throw new IOException(e);
        }
        int status = text == null ? 404 : 200;
        if (text == null) text = "{\"code\":404,\"msg\":" + JSONObject.quote("no release " + ex.getRequestURI().getPath()) + "}";
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
