// Stand-in for the app's own service files beside the exchange gateway (servers that can't be had):
// the announcement file (https://cdn.example/apk/phone-announcement.json, served here at
// /apk/phone-announcement.json from the announcements published on this stand-in) and the crash
// report endpoint (gateway app/crashReport, which keeps each report it receives) and the feedback
// endpoint (gateway app/feedback, which keeps each feedback it receives). Installed on
// ExchangeServer by its constructor.
package stubserver.exchange;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.exchange.ExchangeState.Refusal;

public final class ExchangeAppFiles {

    private final List<Map<String, Object>> announcements = new ArrayList<>();
    private final List<JsonObject> crashReports = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();

    private static final Map<ExchangeState, ExchangeAppFiles> INSTALLED = new java.util.WeakHashMap<>();

    /** The app files of a running gateway stand-in. */
    public static synchronized ExchangeAppFiles of(ExchangeServer server) { return INSTALLED.get(server.state()); }

    static void install(ExchangeServer server) {
        ExchangeAppFiles files = new ExchangeAppFiles();
        synchronized (ExchangeAppFiles.class) { INSTALLED.put(server.state(), files); }
        server.route("GET", "apk/phone-announcement.json", r -> files.announcementFile());
        server.route("POST", "app/crashReport", r -> files.crashReport(r.body));
        server.route("POST", "app/feedback", r -> files.feedback(r.body));
    }

    /** Publishes an announcement (expireAt null = never expires); the file lists it from now on. */
    public synchronized void publish(long id, String title, String content, String ctaUrl, int level, Long expireAt) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("title", title);
        a.put("content", content);
        a.put("imageUrl", null);
        a.put("ctaUrl", ctaUrl);
        a.put("level", level);
        a.put("publishAt", System.currentTimeMillis());
        a.put("expireAt", expireAt);
        announcements.add(a);
    }

    /** The crash reports received so far, oldest first. */
    public synchronized List<JsonObject> crashReports() { return new ArrayList<>(crashReports); }

    /** The feedbacks received so far, oldest first. */
    public synchronized List<JsonObject> feedbacks() { return new ArrayList<>(feedbacks); }

    synchronized Map<String, Object> feedback(JsonObject feedback) {
        if (!feedback.has("title") || !feedback.has("description")) throw new Refusal(400, "feedback needs a title and a description");
        feedbacks.add(feedback);
        return ExchangeServer.map("feedbackId", feedbacks.size());
    }

    synchronized Map<String, Object> announcementFile() {
        return ExchangeServer.map("announcements", new ArrayList<>(announcements));
    }

    synchronized Map<String, Object> crashReport(JsonObject report) {
        if (report.size() == 0) throw new Refusal(400, "empty crash report");
        crashReports.add(report);
        return ExchangeServer.map("reportId", crashReports.size());
    }
}
