// Stand-in for the assistant routes of the exchange gateway (aiChat/*, a server that can't be had):
// keeps one conversation per logged-in user and answers each message from it and from the user's
// account held in ExchangeState (echo of the message, word count, turn number, the balance of a coin
// the message names); the agent profile, invitation figures and card statuses come from the same
// state. Installed on ExchangeServer by its constructor.
package stubserver.exchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;

public final class ExchangeAiChat {

    /** One user's assistant conversation and what hangs off it. */
    public static final class Chat {
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
        public final List<Map<String, Object>> alerts = new ArrayList<>();
        public final List<Map<String, Object>> plans = new ArrayList<>();
        public final List<Map<String, Object>> airdrops = new ArrayList<>();
    }

    private final ExchangeState state;
    private final Map<Long, Chat> chats = new HashMap<>();
    private long ids;

    private ExchangeAiChat(ExchangeState state) { this.state = state; }

    public synchronized Chat chat(User u) { return chats.computeIfAbsent(u.id, k -> new Chat()); }

    private static final Map<ExchangeState, ExchangeAiChat> INSTALLED = new java.util.WeakHashMap<>();

    /** The assistant state of a running gateway stand-in. */
    public static synchronized ExchangeAiChat of(ExchangeServer server) { return INSTALLED.get(server.state()); }

    /** How many assistant routes (tools) install registered. */
    private int tools;

    private void tool(ExchangeServer server, String method, String path, java.util.function.Function<ExchangeServer.Req, Object> f) {
        server.route(method, path, f);
        tools++;
    }

    static void install(ExchangeServer server) {
        ExchangeAiChat ai = new ExchangeAiChat(server.state());
        synchronized (ExchangeAiChat.class) { INSTALLED.put(server.state(), ai); }
        ai.tool(server, "POST", "aiChat/message", r -> ai.message(r.user(), r.str("message"), r.str("model")));
        ai.tool(server, "GET", "aiChat/chat/history", r -> ai.history(r.user(), r.intOr("limit", 20)));
        ai.tool(server, "POST", "aiChat/poll", r -> ai.after(r.user(), r.str("after_id")));
        ai.tool(server, "GET", "aiChat/agent/me", r -> ai.agent(r.user()));
        ai.tool(server, "GET", "aiChat/alerts/list", r -> ai.chat(r.user()).alerts);
        ai.tool(server, "GET", "aiChat/dca/plans", r -> ai.chat(r.user()).plans);
        ai.tool(server, "GET", "aiChat/airdrop/balance", r -> ai.airdrop(r.user()));
        ai.tool(server, "GET", "aiChat/airdrop/history", r -> ai.airdropHistory(r.user(), r.intOr("limit", 20)));
        ai.tool(server, "GET", "aiChat/invite/stats", r -> {
            User u = r.user();
            return ExchangeServer.map("invite_code", u.inviteCode, "invited_count", server.state().products.invitedBy(u), "reward", 0.0);
        });
        ai.tool(server, "POST", "aiChat/card/update_status", r -> ai.cardStatus(r.user(), r.str("card_id"), r.str("status"), r.str("confirmed_at")));
        // The assistant's health (on the backend host api.example): its tools are the routes above.
        server.route("GET", "assistant/health", r -> ExchangeServer.map("status", "ok", "total", ai.tools));
    }

    synchronized Map<String, Object> message(User u, String text, String model) {
        if (text == null || text.trim().isEmpty()) throw new Refusal(400, "message is empty");
        Chat c = chat(u);
        c.messages.add(msg("user", text.trim()));
        int turn = 0;
        for (Map<String, Object> m : c.messages) if (m.get("role").equals("user")) turn++;
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(model == null || model.isEmpty() ? "qwen" : model).append("] You asked: \"").append(text.trim())
          .append("\" (").append(text.trim().split("\\s+").length).append(" words). This is message ").append(turn).append(" of our chat.");
        String upper = text.toUpperCase(Locale.ROOT);
        for (Map.Entry<String, double[]> e : u.spot.entrySet()) {
            if (upper.matches(".*\\b" + e.getKey().toUpperCase(Locale.ROOT) + "\\b.*")) {
                sb.append(String.format(Locale.ROOT, " Your %s balance: %s available, %s frozen.", e.getKey(), plain(e.getValue()[0]), plain(e.getValue()[1])));
            }
        }
        Map<String, Object> reply = msg("assistant", sb.toString());
        c.messages.add(reply);
        return reply;
    }

    synchronized List<Map<String, Object>> history(User u, int limit) {
        List<Map<String, Object>> all = chat(u).messages;
        return new ArrayList<>(all.subList(Math.max(0, all.size() - limit), all.size()));
    }

    synchronized List<Map<String, Object>> after(User u, String afterId) {
        List<Map<String, Object>> all = chat(u).messages, out = new ArrayList<>();
        boolean seen = afterId == null || afterId.isEmpty();
        for (Map<String, Object> m : all) {
            if (seen) out.add(m);
            else if (m.get("id").equals(afterId)) seen = true;
        }
        return out;
    }

    synchronized Map<String, Object> agent(User u) {
        int n = chat(u).messages.size();
        return ExchangeServer.map("agent_id", "agent-" + u.id, "name", "ProAI-" + u.id,
                "status", n == 0 ? "idle" : "active", "message_count", n);
    }

    synchronized Map<String, Object> airdrop(User u) {
        double earned = 0;
        for (Map<String, Object> a : chat(u).airdrops) earned += (Double) a.get("amount");
        return ExchangeServer.map("available", earned, "total_earned", earned, "real_received", earned, "pending", 0.0);
    }

    synchronized List<Map<String, Object>> airdropHistory(User u, int limit) {
        List<Map<String, Object>> all = chat(u).airdrops;
        return new ArrayList<>(all.subList(Math.max(0, all.size() - limit), all.size()));
    }

    synchronized Map<String, Object> cardStatus(User u, String cardId, String status, String confirmedAt) {
        if (cardId == null || status == null) throw new Refusal(400, "card_id and status are required");
        Map<String, Object> card = ExchangeServer.map("card_id", cardId, "status", status,
                "confirmed_at", confirmedAt == null ? null : (long) Double.parseDouble(confirmedAt));
        chat(u).cards.put(cardId, card);
        return card;
    }

    private Map<String, Object> msg(String role, String content) {
        return ExchangeServer.map("id", "m" + (++ids), "role", role, "content", content, "created_at", System.currentTimeMillis());
    }

    private static String plain(double d) { return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }
}
