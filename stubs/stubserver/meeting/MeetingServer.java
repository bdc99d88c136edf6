// Stand-in for the app backend's voice-meeting routes (https://api.example/im/probe/meeting/...,
// a server that can't be had): a local HTTP server on 127.0.0.1 that starts a group's meeting
// (a room on the in-process media host, MediaHost, with a token for the host), lets other users
// join it (a token each) and lets the host end it for everyone (the room closes and every
// participant is disconnected); a started meeting's invite goes into the group's IM chat (ImServer).
// The caller is the exchange user named by X-Progold-Uid with a Bearer token (checked by tokenCheck).
// Answers are {ok, msg, data}.
package stubserver.meeting;

import stubserver.LocalHttpServer;
import stubserver.im.ImServer;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import org.json.JSONObject;

public final class MeetingServer extends LocalHttpServer<MeetingServer> {
    /** One running meeting. */
    public static final class Meeting {
        public final String roomId, groupId, groupName, hostUid, hostNick;
        public final long startedAt = System.currentTimeMillis();

        Meeting(String roomId, String groupId, String groupName, String hostUid, String hostNick) {
            this.roomId = roomId;
            this.groupId = groupId;
            this.groupName = groupName;
            this.hostUid = hostUid;
            this.hostNick = hostNick;
        }
    }

    private final Map<String, Meeting> meetings = new ConcurrentHashMap<>();
    private int seq;
    /** Decides whether a Bearer token belongs to the exchange user id; any non-empty token by default. */
    public volatile BiPredicate<String, String> tokenCheck = (uid, token) -> token != null && !token.isEmpty();

    /** The media host's address handed out as join_url (the SDK stand-in connects in-process). */
    public String mediaUrl() {
        return "ws://127.0.0.1:" + port() + "/rtc";
    }

    /** The running meeting of a room, or null when there is none (never started or ended). */
    public Meeting meeting(String roomId) {
        return meetings.get(roomId);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        try {
            String uid = ex.getRequestHeaders().getFirst("X-Progold-Uid");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            if (uid == null || uid.isEmpty() || !tokenCheck.test(uid, token)) {
                status = 401;
                text = refusal("unauthorized");
            } else {
                String in = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject out = route(ex.getRequestURI().getPath(), uid, in.isEmpty() ? new JSONObject() : new JSONObject(in));
                if (out == null) status = 404;
                text = out == null ? refusal("not found") : out.toString();
            }
        } catch (Exception e) {
            text = refusal(String.valueOf(e.getMessage()));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JSONObject route(String path, String uid, JSONObject in) throws Exception {
        switch (path) {
            case "/im/probe/meeting/start": {
                String groupId = in.optString("group_id", "");
                if (groupId.isEmpty()) return refusalJson("group_id required");
                // A group has one meeting at a time: starting again hands back the running one.
                for (Meeting m : meetings.values()) {
                    if (m.groupId.equals(groupId)) return answer(m, uid);
                }
                String nick = in.optString("host_nick", "");
                Meeting m;
                synchronized (this) {
                    m = new Meeting("meeting_" + groupId + "_" + (++seq), groupId, in.optString("group_name", groupId),
                            uid, nick.isEmpty() ? uid : nick);
                }
                MediaHost.INSTANCE.createRoom(m.roomId, null);
                meetings.put(m.roomId, m);
                invite(m);
                return answer(m, uid);
            }
            case "/im/probe/meeting/join": {
                Meeting m = meetings.get(in.optString("room_id", ""));
                if (m == null) return refusalJson("meeting not found or ended");
                return answer(m, uid);
            }
            case "/im/probe/meeting/end": {
                Meeting m = meetings.get(in.optString("room_id", ""));
                if (m == null) return refusalJson("meeting not found or ended");
                if (!m.hostUid.equals(uid)) return refusalJson("only the host can end the meeting");
                meetings.remove(m.roomId);
                MediaHost.INSTANCE.closeRoom(m.roomId);
                return new JSONObject().put("ok", true).put("msg", "ok").put("data", new JSONObject().put("room_id", m.roomId));
            }
            default:
                return null;
        }
    }

    /**
     * Posts the meeting's invite (a custom message of type meeting_invite) into its group's chat as
     * the host (IM user "pgold_" + uid); a group the IM service doesn't know gets none.
     */
    private static void invite(Meeting m) throws Exception {
        String data = new JSONObject().put("type", "meeting_invite").put("roomId", m.roomId).put("hostNick", m.hostNick)
                .put("hostUid", m.hostUid).put("groupId", m.groupId).put("startedAt", m.startedAt).toString();
        try {
            ImServer.get().sendCustom("pgold_" + m.hostUid, "invite_" + m.roomId, data, "", m.groupId);
        } catch (ImServer.ImException e) {
            System.err.println("meeting invite not posted: " + e.getMessage());
        }
    }

    /** The meeting with a fresh media token for the caller; the host's identity is "host_" + uid. */
    private JSONObject answer(Meeting m, String uid) throws Exception {
        boolean host = m.hostUid.equals(uid);
        String identity = host ? "host_" + uid : "user_" + uid;
        String name = host ? m.hostNick : uid;
        String token = MediaHost.INSTANCE.issueToken(m.roomId, identity, name);
        JSONObject data = new JSONObject()
                .put("room_id", m.roomId).put("join_url", mediaUrl()).put("token", token)
                .put("is_host", host).put("host_nick", m.hostNick).put("host_uid", m.hostUid)
                .put("group_id", m.groupId).put("group_name", m.groupName).put("started_at", m.startedAt);
        return new JSONObject().put("ok", true).put("msg", "ok").put("data", data);
    }

    private static JSONObject refusalJson(String msg) throws Exception {
        return new JSONObject().put("ok", false).put("msg", msg);
    }

    private static String refusal(String msg) {
        return "{\"ok\":false,\"msg\":" + JSONObject.quote(msg) + "}";
    }
}
