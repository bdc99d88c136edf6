/*
 * Downloads a JSON announcement file from announcementUrl and turns its "announcements" array into
 * a list of SystemAnnouncement objects. The instance method hands off to the static one, which
 * builds a request for the URL and runs it with the fetcher's httpClient. It then parses the body,
 * drops entries whose expireAt has already passed and sorts the rest with FieldComparator kind 0,
 * which compares publishAt values. The announcements and lastFetchTime fields are not read or
 * written by the fetch path.
 */
package announcement;

import java.util.ArrayList;
import java.util.List;

import kn.d0_2;
import kn.f0_2;
import kn.l0_2;
import kn.o0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnnouncementFetcher {
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile List<SystemAnnouncement> announcements;
    public volatile long lastFetchTime;
    public final d0_2 httpClient;

    /** Where the announcement file is fetched from; the start and tests point it at the local stand-in. */
    public static volatile String announcementUrl = "https://cdn.example/apk/phone-announcement.json";

    public AnnouncementFetcher(d0_2 client) {
        this.httpClient = client;
    }

    /** Blocking fetch; the view model calls it on the IO dispatcher. */
    public final List<SystemAnnouncement> fetchAnnouncements() throws JSONException {
        return fetchAnnouncements(this);
    }

    /**
     * Does the actual work and uses the fetcher only for its httpClient. Any exception, checked or
     * not, leaves through rethrow unchanged and is not wrapped.
     */
    public static final List fetchAnnouncements(AnnouncementFetcher fetcher) throws JSONException {
        try {
            ac.x_2 requestBuilder = new ac.x_2(5);
            requestBuilder.N(announcementUrl);
            requestBuilder.x();
            f0_2 httpRequest = new f0_2(requestBuilder);
            // The response is obtained before the inner try, so a failure here skips the finally
            // below and goes straight to the outer catch.
            l0_2 httpResponse = new pn.p_2(fetcher.httpClient, httpRequest, false).d();
            // The response is always closed; a failure while reading is rethrown after closing.
            Throwable failure = null;
            try {
                // When the response's H0 flag is false, the body is never read and xj.u_2.W is
                // returned; the finally still runs.
                if (!httpResponse.H0) {
                    return xj.u_2.W;
                }
                o0_2 body = httpResponse.d0;
                // A missing body or null text becomes "". org.json rejects empty text, so a
                // missing body ends in a JSONException rather than an empty result.
                String strX = body != null ? body.X() : null;
                if (strX == null) {
                    strX = "";
                }
                JSONObject jSONObject = new JSONObject(strX);
                // optJSONArray yields null both when the key is absent and when it holds a
                // non-array, and either case returns xj.u_2.W.
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("announcements");
                if (jSONArrayOptJSONArray == null) {
                    return xj.u_2.W;
                }
                // The clock is read once, so every entry is judged against the same instant.
                long jCurrentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList();
                int length = jSONArrayOptJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws if an element is not an object, which aborts the whole
                    // fetch rather than skipping that entry.
                    JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i);
                    // An absent key and an explicit JSON null both leave expireAt null, and such
                    // an entry never expires.
                    Long lValueOf = (!jSONObject2.has("expireAt") || jSONObject2.isNull("expireAt")) ? null : Long.valueOf(jSONObject2.optLong("expireAt"));
                    // The test is inclusive. With now at 1000, an entry with expireAt 1000 is kept
                    // and one with 999 is dropped.
                    if (lValueOf == null || lValueOf.longValue() >= jCurrentTimeMillis) {
                        // The opt getters fall back to 0 or "" for absent keys, so a missing id,
                        // title, content or publishAt never fails the parse. level defaults to 0
                        // explicitly.
                        long jOptLong = jSONObject2.optLong("id");
                        String strOptString = jSONObject2.optString("title");
                        String strOptString2 = jSONObject2.optString("content");
                        String strOptString3 = jSONObject2.optString("imageUrl");
                        // Any value for which ym.k_2.e0 returns true is stored as null, here and
                        // for ctaUrl below.
                        if (ym.k_2.e0(strOptString3)) {
                            strOptString3 = null;
                        }
                        String strOptString4 = jSONObject2.optString("ctaUrl");
                        if (ym.k_2.e0(strOptString4)) {
                            strOptString4 = null;
                        }
                        arrayList.add(new SystemAnnouncement(jOptLong, strOptString, strOptString2, strOptString3, strOptString4, jSONObject2.optInt("level", 0), jSONObject2.optLong("publishAt"), lValueOf));
                    }
                }
                return xj.p_2.z0(arrayList, new FieldComparator(0));
            } catch (Throwable thrown) {
                failure = thrown;
                throw thrown;
            } finally {
                a6.f_2.d(httpResponse, failure);
            }
        } catch (Throwable undeclared) {
            // The generic rethrow lets a checked Throwable pass through without being declared or
            // wrapped. Writing it as "throw" only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
