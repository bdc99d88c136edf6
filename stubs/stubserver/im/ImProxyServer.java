// Stand-in for the app backend's IM proxy (https://api.example/im/probe/... and the group
// fallbacks https://api.example/group/..., a server that can't be had): a local HTTP server on
// 127.0.0.1 that answers from the same in-process IM store as the SDK stand-in (ImServer). The
// caller is the exchange user named by X-Progold-Uid with a Bearer token (checked by tokenCheck);
// their IM user is "pgold_<uid>". Answers are {ok, msg, data}. It also keeps red packets, paid on the
// exchange account (the exchange stand-in's ExchangeState, where IM user pgold_<uid> is user <uid>): a send
// takes the total from the sender's available balance of its coin (refused with 余额不足 above it, and
// nothing is posted), then each claiming user gets one equal share added to his available balance.
package stubserver.im;


import stubserver.LocalHttpServer;
import stubserver.exchange.ExchangeState;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ImProxyServer extends LocalHttpServer<ImProxyServer> {
    /** How long an issued IM token stays valid. */
    public static final long TOKEN_VALID_MS = 7L * 24 * 3600 * 1000;

    private final ImServer im = ImServer.get();
    /** The exchange's accounts, which red packets are paid from and to. */
    private final ExchangeState exchange;
    /** Decides whether a Bearer token belongs to the exchange user id; any non-empty token by default. */
    public volatile BiPredicate<String, String> tokenCheck = (uid, token) -> token != null && !token.isEmpty();

    public ImProxyServer(ExchangeState exchange) {
        this.exchange = exchange;
    }

    /** The IM user id of an exchange user id (digits get the "pgold_" prefix). */
    public static String imUserOf(String uid) {
        return uid.matches("[0-9]+") ? "pgold_" + uid : uid;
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
                text = refusal(0, "unauthorized");
            } else {
                String in = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject out = route(ex.getRequestURI().getPath(), imUserOf(uid), in.isEmpty() ? new JSONObject() : new JSONObject(in));
                if (out == null) status = 404;
                text = out == null ? refusal(0, "not found") : out.toString();
            }
        } catch (ImServer.ImException e) {
            text = refusal(e.code, e.getMessage());
        } catch (ExchangeState.Refusal e) {
            text = refusal(e.code, e.getMessage());
        } catch (Exception e) {
            text = refusal(0, String.valueOf(e.getMessage()));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JSONObject refusalJson(String msg) throws Exception {
        return new JSONObject(refusal(0, msg));
    }

    private static String refusal(int code, String msg) {
        return "{\"ok\":false,\"code\":" + code + ",\"msg\":" + JSONObject.quote(msg) + "}";
    }

    /** The exchange user id of an IM user ("pgold_<uid>"). */
    private static long exchangeUserOf(String imUser) {
        return Long.parseLong(imUser.replaceFirst("^pgold_", ""));
    }

    /** A red packet: its coin, what is left of it and who has claimed it. */
    private static final class RedPacket {
        String symbol;
        int left, countLeft;
        final java.util.Set<String> claimedBy = new java.util.HashSet<>();
    }

    private final Map<String, RedPacket> redPackets = new java.util.concurrent.ConcurrentHashMap<>();

    private JSONObject route(String path, String me, JSONObject body) throws Exception {
        JSONObject ok = new JSONObject().put("ok", true).put("msg", "");
        switch (path) {
            case "/im/probe/login": {
                ImServer.User u = im.issueToken(me, TOKEN_VALID_MS);
                return ok.put("data", new JSONObject().put("userID", u.userID).put("imToken", u.token)
                        .put("expireAt", u.tokenExpireAt));
            }
            case "/im/probe/friend/list": {
                JSONArray arr = new JSONArray();
                for (ImServer.User f : im.friendsOf(me)) {
                    arr.put(new JSONObject().put("userID", f.userID).put("nickname", f.nickname)
                            .put("faceURL", f.faceURL).put("remark", ""));
                }
                JSONArray reqs = new JSONArray();
                for (Map.Entry<String, String> r : im.requestsTo(me).entrySet()) {
                    reqs.put(new JSONObject().put("fromUserID", r.getKey()).put("nickname", im.user(r.getKey()).nickname).put("reqMsg", r.getValue()));
                }
                return ok.put("data", new JSONObject().put("friends", arr).put("requests", reqs));
            }
            case "/im/probe/friend/add": {
                boolean friends = im.addFriend(me, body.optString("toUserID"), body.optString("reqMsg"));
                return ok.put("data", new JSONObject().put("friends", friends));
            }
            case "/im/probe/group/apply_join": {
                im.applyJoin(me, body.optString("groupID"), body.optString("reason"));
                return ok.put("data", new JSONObject());
            }
            case "/group/kickMember": {
                JSONArray ids = body.optJSONArray("userIDs");
                List<String> list = new ArrayList<>();
                for (int i = 0; ids != null && i < ids.length(); i++) list.add(ids.getString(i));
                im.kick(me, body.optString("groupID"), list);
                return ok;
            }
            case "/group/setMemberRole":
                im.setRole(me, body.optString("groupID"), body.optString("userID"), body.optInt("roleLevel", 1));
                return ok;
            case "/im/probe/redpacket/send": {
                RedPacket p = new RedPacket();
                p.left = body.getInt("total_amount");
                p.countLeft = body.getInt("count");
                if (p.countLeft < 1 || p.left < p.countLeft) return refusalJson("invalid red packet");
                p.symbol = body.optString("symbol");
                exchange.payRedPacket(exchangeUserOf(me), p.symbol, p.left);
                String id = java.util.UUID.randomUUID().toString();
                redPackets.put(id, p);
                // The packet's card goes into the target's chat (a group the IM service knows, else a user) as the sender.
                String target = body.optString("target");
                boolean group = im.joinedGroups(me).stream().anyMatch(g -> g.groupID.equals(target));
                im.sendCustom(me, "redpacket_" + id, new JSONObject().put("type", "redpacket").put("redpacket_id", id).put("sender_name", im.user(me).nickname)
                        .put("sender_uid", me).put("total_amount", p.left).put("count", p.countLeft).put("currency", p.symbol)
                        .put("message", body.optString("greeting")).toString(), group ? "" : target, group ? target : "");
                return ok.put("data", new JSONObject().put("redpacket_id", id));
            }
            case "/im/probe/redpacket/claim": {
                RedPacket p = redPackets.get(body.optString("redpacket_id"));
                if (p == null) return refusalJson("no such red packet");
                synchronized (p) {
                    if (p.claimedBy.contains(me)) return refusalJson("already claimed");
                    if (p.countLeft == 0) return refusalJson("all claimed");
                    // Equal shares; the last claim takes what is left.
                    int amount = p.countLeft == 1 ? p.left : p.left / p.countLeft;
                    exchange.creditRedPacketShare(exchangeUserOf(me), p.symbol, amount);
                    p.left -= amount;
                    p.countLeft--;
                    p.claimedBy.add(me);
                    return ok.put("data", new JSONObject().put("amount", amount));
                }
            }
            default:
                return null;
        }
    }


}
