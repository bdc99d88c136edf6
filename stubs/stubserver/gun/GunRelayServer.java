// Stand-in for the Gun relay of the agents' P2P mesh (a server that can't be had): a small local
// WebSocket server on 127.0.0.1 that keeps the graph. A put {"#": id, "put": {soul: node}} merges
// each field whose state (node._.">") is not older than the stored one, answers {"@": id, "ok": 1}
// and forwards the put to every other peer that asked for that soul (or a soul ending in "/" above
// it). A get {"#": id, "get": {"#": soul}} answers {"@": id, "put": {...}} with the stored node, or
// with every node under a soul ending in "/", and subscribes the peer to it.
package stubserver.gun;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

public final class GunRelayServer extends WebSocketServer {

    /** The graph: soul -> node (its fields and their "_" meta with the states). */
    private final Map<String, JSONObject> graph = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public GunRelayServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Starts the relay and waits until it listens. */
    public GunRelayServer startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        return this;
    }

    public String url() { return "ws://127.0.0.1:" + getPort() + "/gun"; }

    /** The stored node of a soul, or null. */
    public JSONObject node(String soul) { return graph.get(soul); }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
        subscriptions.put(conn, ConcurrentHashMap.newKeySet());
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscriptions.remove(conn);
    }

    @Override public void onError(WebSocket conn, Exception ex) { }

    @Override public void onMessage(WebSocket conn, String text) {
        JSONObject msg;
        try { msg = new JSONObject(text); } catch (Exception e) { return; }
        String id = msg.optString("#");
        try {
            if (msg.has("put")) put(conn, id, msg.getJSONObject("put"));
            else if (msg.has("get")) get(conn, id, msg.getJSONObject("get").getString("#"));
        } catch (Exception e) {
            try { conn.send(answer(id).put("err", String.valueOf(e.getMessage())).toString()); } catch (Exception ignored) { }
        }
    }

    private void put(WebSocket from, String id, JSONObject put) throws Exception {
        JSONObject changed = new JSONObject();
        for (String soul : put.keySet()) {
            JSONObject incoming = put.getJSONObject(soul);
            JSONObject states = incoming.getJSONObject("_").getJSONObject(">");
            JSONObject node;
            synchronized (graph) {
                node = graph.computeIfAbsent(soul, s -> newNode(s));
                JSONObject have = node.getJSONObject("_").getJSONObject(">");
                for (String key : incoming.keySet()) {
                    if (key.equals("_")) continue;
                    double state = states.optDouble(key, 0);
                    if (have.has(key) && have.getDouble(key) > state) continue;
                    node.put(key, incoming.get(key));
                    have.put(key, state);
                }
            }
            changed.put(soul, new JSONObject(node.toString()));
        }
        from.send(answer(id).put("ok", 1).toString());
        JSONObject forward = new JSONObject().put("#", newId()).put("put", changed);
        for (Map.Entry<WebSocket, Set<String>> e : subscriptions.entrySet()) {
            if (e.getKey() == from || !e.getKey().isOpen()) continue;
            for (String soul : changed.keySet()) {
                if (matchesAny(e.getValue(), soul)) { e.getKey().send(forward.toString()); break; }
            }
        }
    }

    private void get(WebSocket conn, String id, String soul) throws Exception {
        Set<String> subs = subscriptions.get(conn);
        if (subs != null) subs.add(soul);
        JSONObject nodes = new JSONObject();
        for (Map.Entry<String, JSONObject> e : graph.entrySet()) {
            if (matches(soul, e.getKey())) nodes.put(e.getKey(), e.getValue());
        }
        conn.send(answer(id).put("put", nodes).toString());
    }

    private static boolean matchesAny(Set<String> souls, String soul) {
        for (String s : souls) if (matches(s, soul)) return true;
        return false;
    }

    private static boolean matches(String asked, String soul) {
        return asked.equals(soul) || (asked.endsWith("/") ? soul.startsWith(asked) : soul.startsWith(asked + "/"));
    }

    private static JSONObject newNode(String soul) {
        try {
            return new JSONObject().put("_", new JSONObject().put("#", soul).put(">", new JSONObject()));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static JSONObject answer(String id) throws Exception { return new JSONObject().put("#", newId()).put("@", id); }

    private static String newId() { return UUID.randomUUID().toString().replace("-", "").substring(0, 12); }
}
