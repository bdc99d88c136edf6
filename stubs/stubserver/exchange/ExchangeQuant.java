// Stand-in for the exchange's quant services (part of the exchange backend that can't be had): the
// quant store under quant-store/quant/ (eligibility, overview, recommended presets, the user's bots,
// status, performance, start/stop/pause-resume, portfolio curve) and the gateway's legacy quant tool
// (userProbe/userApi/quant/tool: quant_get_status, quant_stop_strategy). A store bot and a legacy strategy hold
// their investment out of the user's balance of the pair's quote coin (the coin the app's form offers), in
// ExchangeState, and hand it back when stopped.
package stubserver.exchange;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;

public final class ExchangeQuant {

    /** One bot of the quant store, or (legacy) one strategy of the old quant tool. */
    public static final class Bot {
        public final String id, symbol, strategyType, thirdBizId; public final long userId; public final double investment;
        public String status = "running"; public double pnl; public int trades; public final long createTime = System.currentTimeMillis();
        Bot(String id, long userId, String symbol, String strategyType, double investment, String thirdBizId) {
            this.id = id; this.userId = userId; this.symbol = symbol; this.strategyType = strategyType; this.investment = investment; this.thirdBizId = thirdBizId;
        }
    }

    /** The store's presets: type, name, annual target, risk level, description, minimum investment. */
    private static final Object[][] PRESETS = {
            {"micro_grid", "微网格", "5-12%", "low", "小区间高频网格", 100.0},
            {"conservative", "保守网格", "8-15%", "low", "稳健区间网格", 500.0},
            {"balanced", "均衡网格", "15-25%", "medium", "中等波动均衡配置", 1000.0},
            {"aggressive", "激进网格", "30-50%", "high", "宽区间高弹性", 2000.0},
            {"tco_accumulator", "定投累积", "10-20%", "low", "定期低买囤币", 500.0},
            {"dual_momentum", "双动量", "20-35%", "high", "双币持有, 追涨捉趋势", 2000.0}};

    private final ExchangeState state;
    public final List<Bot> bots = new ArrayList<>();
    /** Legacy strategies by user id and pair. */
    public final Map<Long, Map<String, Bot>> legacy = new LinkedHashMap<>();
    /** Each user's invested total after every start or stop: {time, total}. */
    private final Map<Long, List<double[]>> curves = new LinkedHashMap<>();
    private long ids;

    private ExchangeQuant(ExchangeState state) { this.state = state; }

    private static final Map<ExchangeState, ExchangeQuant> INSTALLED = new WeakHashMap<>();

    /** The quant state of a running gateway stand-in. */
    public static synchronized ExchangeQuant of(ExchangeServer server) { return INSTALLED.get(server.state()); }

    static void install(ExchangeServer server) {
        ExchangeQuant q = new ExchangeQuant(server.state());
        synchronized (ExchangeQuant.class) { INSTALLED.put(server.state(), q); }
        String base = "quant-store/quant/";
        server.route("POST", base + "eligibility", r -> ExchangeServer.map("eligible", "2".equals(q.user(r).isVerify), "symbol", r.str("symbol")));
        server.route("GET", base + "overview", r -> q.overview(q.user(r)));
        server.route("GET", base + "portfolio/curve", r -> q.curve(q.user(r)));
        server.route("GET", base + "strategies", r -> q.presets(r.str("symbol")));
        server.route("GET", base + "strategy/my-list", r -> {
            User u = q.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Bot b : q.botsOf(u, r.str("status"))) out.add(q.botMap(b));
            int offset = r.intOr("offset", 0), limit = r.intOr("limit", 20);
            List<Map<String, Object>> page = out.subList(Math.min(offset, out.size()), Math.min(out.size(), offset + limit));
            return ExchangeServer.map("list", new ArrayList<>(page), "total", out.size());
        });
        server.route("GET", base + "strategy/status", r -> {
            Bot b = q.find(q.user(r), r.str("strategyId"));
            return ExchangeServer.map("exists", b != null, "status", b == null ? null : b.status);
        });
        server.route("GET", base + "strategy/performance", r -> {
            Bot b = q.bot(q.user(r), r.str("strategyId"));
            List<Double> equity = new ArrayList<>();
            equity.add(b.investment);
            equity.add(b.investment + b.pnl);
            return ExchangeServer.map("totalInvestedCny", b.investment, "overall", b.investment == 0 ? 0.0 : b.pnl / b.investment, "equityCurve", equity);
        });
        server.route("POST", base + "strategy/start", r -> q.botMap(q.start(q.user(r), r.str("symbol"), r.str("strategyType"), r.num("investmentAmount"), r.str("thirdBizId"))));
        server.route("POST", base + "strategy/stop", r -> q.botMap(q.stop(q.user(r), r.str("strategyId"))));
        server.route("POST", base + "strategy/pause-resume", r -> q.botMap(q.pauseResume(q.user(r), r.str("strategyId"), r.str("action"))));
        server.route("POST", "userProbe/userApi/quant/tool", r -> {
            User u = r.user();
            JsonElement a = r.body.get("arguments");
            JsonObject args = a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
            String symbol = args.has("symbol") ? args.get("symbol").getAsString() : null;
            return q.tool(u, r.str("name"), symbol);
        });
    }

    /** The quant client sends the quant token as a bearer token; the gateway's accessToken serves too. */
    private User user(ExchangeServer.Req r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) return state.userOf(auth.substring(7));
        return r.user();
    }

    private Map<String, Object> presets(String symbol) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] p : PRESETS) out.add(ExchangeServer.map("type", p[0], "name", p[1], "annual_target", p[2], "risk_level", p[3],
                "description", p[4], "min_investment", p[5], "recommended", "balanced".equals(p[0])));
        return ExchangeServer.map("presets", out, "symbol", symbol);
    }

    public synchronized List<Bot> botsOf(User u, String status) {
        List<Bot> out = new ArrayList<>();
        for (Bot b : bots) if (b.userId == u.id && (status == null || status.isEmpty() || status.equals(b.status))) out.add(b);
        return out;
    }

    private synchronized Bot find(User u, String id) {
        for (Bot b : bots) if (b.userId == u.id && b.id.equals(id)) return b;
        return null;
    }

    private Bot bot(User u, String id) {
        Bot b = find(u, id);
        if (b == null) throw new Refusal(8901, "策略不存在");
        return b;
    }

    public synchronized Bot start(User u, String symbol, String type, double amount, String thirdBizId) {
        if (!"2".equals(u.isVerify)) throw new Refusal(40301, "请先完成实名认证");
        ExchangeMarket.Pair p = state.market.pair(symbol);
        double min = -1;
        for (Object[] preset : PRESETS) if (preset[0].equals(type)) min = (Double) preset[5];
        if (min < 0) throw new Refusal(8902, "策略类型无效: " + type);
        if (amount < min) throw new Refusal(8903, "投资金额不能低于 " + min);
        for (Bot b : bots) if (b.thirdBizId != null && b.thirdBizId.equals(thirdBizId) && !b.status.equals("stopped")) throw new Refusal(8904, "该策略已在运行");
        double[] quote = state.spot(u, p.quote);
        if (quote[0] < amount) throw new Refusal(8107, "余额不足");
        quote[0] -= amount; quote[1] += amount;
        Bot b = new Bot("qs-" + (++ids), u.id, p.symbol, type, amount, thirdBizId);
        bots.add(b);
        mark(u);
        return b;
    }

    public synchronized Bot stop(User u, String id) {
        Bot b = bot(u, id);
        if (b.status.equals("stopped")) throw new Refusal(8905, "策略已停止");
        b.status = "stopped";
        double[] quote = state.spot(u, state.market.pair(b.symbol).quote);
        quote[1] -= b.investment; quote[0] += b.investment + b.pnl;
        mark(u);
        return b;
    }

    public synchronized Bot pauseResume(User u, String id, String action) {
        Bot b = bot(u, id);
        if (b.status.equals("stopped")) throw new Refusal(8905, "策略已停止");
        if ("pause".equals(action)) b.status = "paused";
        else if ("resume".equals(action)) b.status = "running";
        else throw new Refusal(8906, "操作无效: " + action);
        return b;
    }

    private void mark(User u) {
        double total = 0;
        for (Bot b : bots) if (b.userId == u.id && !b.status.equals("stopped")) total += b.investment;
        curves.computeIfAbsent(u.id, k -> new ArrayList<>()).add(new double[]{System.currentTimeMillis(), total});
    }

    private synchronized Map<String, Object> overview(User u) {
        double invested = 0, pnl = 0; int running = 0;
        for (Bot b : bots) if (b.userId == u.id && !b.status.equals("stopped")) { invested += b.investment; pnl += b.pnl; if (b.status.equals("running")) running++; }
        return ExchangeServer.map("totalInvestedCny", invested, "totalPnl", pnl, "running", running);
    }

    private synchronized List<Map<String, Object>> curve(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (double[] p : curves.getOrDefault(u.id, List.of())) out.add(ExchangeServer.map("time", (long) p[0], "value", p[1]));
        return out;
    }

    /** A bot in QuantStrategy's field names. */
    private Map<String, Object> botMap(Bot b) {
        String name = b.strategyType;
        for (Object[] p : PRESETS) if (p[0].equals(b.strategyType)) name = (String) p[1];
        return ExchangeServer.map("id", b.id, "name", b.strategyType, "nameZh", name, "description", "", "descriptionZh", "",
                "status", b.status, "pnl", b.pnl, "tradeCount", b.trades, "riskLevel", "", "symbol", b.symbol,
                "strategyType", b.strategyType, "investmentAmount", b.investment, "thirdBizId", b.thirdBizId);
    }

    /** The legacy quant tool: a running strategy's status, or stopping it (its investment goes back). */
    public synchronized Map<String, Object> tool(User u, String name, String symbol) {
        Map<String, Bot> mine = legacy.getOrDefault(u.id, Map.of());
        Bot b = symbol == null ? null : mine.get(symbol);
        if ("quant_get_status".equals(name)) {
            if (b == null || !b.status.equals("running")) return null;
            return ExchangeServer.map("status", b.status, "symbol", b.symbol, "strategy_id", b.id, "strategy_type", b.strategyType,
                    "total_pnl", b.pnl, "total_trades", b.trades);
        }
        if ("quant_stop_strategy".equals(name)) {
            if (b == null || !b.status.equals("running")) throw new Refusal(8905, "策略未运行");
            b.status = "stopped";
            double[] quote = state.spot(u, state.market.pair(b.symbol).quote);
            quote[1] -= b.investment; quote[0] += b.investment + b.pnl;
            return ExchangeServer.map("status", "stopped", "symbol", b.symbol);
        }
        throw new Refusal(8907, "未知工具: " + name);
    }

    /** A strategy of the old quant system (before the store), holding its investment like a bot. */
    public synchronized Bot legacyStrategy(User u, String symbol, String type, double amount) {
        ExchangeMarket.Pair p = state.market.pair(symbol);
        double[] quote = state.spot(u, p.quote);
        if (quote[0] < amount) throw new Refusal(8107, "余额不足");
        quote[0] -= amount; quote[1] += amount;
        Bot b = new Bot("legacy-" + (++ids), u.id, p.symbol, type, amount, null);
        legacy.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(p.symbol, b);
        return b;
    }
}
