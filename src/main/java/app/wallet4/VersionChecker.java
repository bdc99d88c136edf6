/*
 * Runs as a coroutine body with two modes that share one state holder. Mode 0 fetches a JSON
 * release manifest over HTTP from manifestUrl and reads its version, link, notes, force flag and
 * checksum. It stores an AppUpdateInfo in result when the version compares as newer, and null when
 * it does not. Any other mode only stores Boolean.FALSE in result. invoke builds a fresh instance
 * through create with the same result and runs invokeSuspend on it directly.
 */
package app.wallet4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class VersionChecker extends dk.i_2 implements kk.p_2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend: 0 checks for an update, and anything
     * else sets result to false.
     */
    public final int mode;
    public final z0.v0_2 result;
    /** Where the release manifest is read (the start points it at its stand-in, as AnnouncementFetcher.announcementUrl). */
    public static volatile String manifestUrl = "https://updates.example/apk/release/version.json";

    public VersionChecker(z0.v0_2 result, bk.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final bk.d_2 create(Object param1, bk.d_2 continuation) {
        switch (mode) {
            case 0:
                return new VersionChecker(result, continuation, 0);

            default:
                return new VersionChecker(result, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int currentMode = mode;
        CoroutineScope coroutineScope = (CoroutineScope) param1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) param2;
        switch (currentMode) {
            case 0: {
                VersionChecker create = (VersionChecker) this.create(coroutineScope, continuation);
                kotlin.Unit unit = wj.z_2.a;
                // invokeSuspend runs at once on the fresh instance; its return value is discarded
                // and the unit constant is returned instead.
                create.invokeSuspend(unit);
                return unit;
            }

            default: {
                VersionChecker create = (VersionChecker) this.create(coroutineScope, continuation);
                kotlin.Unit unit = wj.z_2.a;
                create.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // Mode 0 fetches the remote version manifest; any other mode clears the flag state.
        switch (mode) {
            case 0: {
                wj.a_2.f(rawResult);
                try {
                    URL url = new URL(manifestUrl);
                    URLConnection connection = url.openConnection();
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    httpConnection.setRequestMethod("GET");
                    // The connect and read timeouts are each 5000 ms. A timeout throws, and the
                    // outer catch absorbs it, leaving result unchanged.
                    httpConnection.setConnectTimeout(5000);
                    httpConnection.setReadTimeout(5000);
                    httpConnection.setRequestProperty("Accept", "application/json");
                    httpConnection.setRequestProperty("X-App-Version", String.valueOf(18));

                    // Any status but 200 disconnects and returns without writing result, so the
                    // earlier value stays.
                    if (httpConnection.getResponseCode() != 200) {
                        httpConnection.disconnect();
                        return wj.z_2.a;
                    }

                    String json;
                    try {
                        InputStream inputStream = httpConnection.getInputStream();
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, ym.a_2.a);
                        // The try-with-resources closes the reader, and the finally disconnects
                        // even when reading throws.
                        try (BufferedReader reader = new BufferedReader(inputStreamReader, 8192)) {
                            json = c7.h_2.K(reader);
                        }
                    } finally {
                        httpConnection.disconnect();
                    }

                    // Malformed JSON throws here and is caught below, so result is left as it was.
                    JSONObject root = new JSONObject(json);
                    // With an "android" object, latest, url and apk_sha256 come from it. Without
                    // one, versionName, downloadUrl and apk_sha256 come from the root. forceUpdate
                    // and releaseNotes are always read from the root, and missing keys default to
                    // "" or false.
                    JSONObject android = root.optJSONObject("android");
                    String latest = android != null ? android.optString("latest", "") : root.optString("versionName", "");
                    String downloadUrl = android != null ? android.optString("url", "") : root.optString("downloadUrl", "");
                    boolean forceUpdate = root.optBoolean("forceUpdate", false);
                    String releaseNotes = root.optString("releaseNotes", "");
                    String sha256 = android != null ? android.optString("apk_sha256", "") : root.optString("apk_sha256", "");
                    // The checksum is lowercased with Locale.ROOT after ym.k_2.C0, so a manifest
                    // value "ABCD" is stored as "abcd".
                    String expectedSha256 = ym.k_2.C0(
                        Objects.requireNonNull(sha256)
                    ).toString().toLowerCase(Locale.ROOT);

                    // result becomes null when latest passes ym.k_2.e0, equals "1.1.8", or
                    // compareVersion returns 0 or less. A manifest naming "1.1.8" therefore never
                    // yields an update.
                    if (ym.k_2.e0(latest) || latest.equals("1.1.8") || WalletScreens.compareVersion(latest) <= 0) {
                        result.setValue(null);
                    } else {
                        result.setValue(new AppUpdateInfo(latest, Objects.requireNonNull(downloadUrl), Objects.requireNonNull(releaseNotes), expectedSha256, forceUpdate));
                    }

                } catch (Exception ignored) {
                }
                return wj.z_2.a;
            }

            default: {
                wj.a_2.f(rawResult);
                // This mode does no I/O; it only resets result to Boolean.FALSE.
                result.setValue(Boolean.FALSE);
                return wj.z_2.a;
            }
        }
    }
}
