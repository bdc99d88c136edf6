// Stand-in for the exchange's product services (part of the exchange backend that can't be had):
// flexible earn savings that accrue interest by the second (the internal transfer's earn account), wind-turbine products that pay out a
// rate per second under a daily cap, grid strategies holding their investment (at least the smart
// mode's minimum: levels x last price x the pair's minimum quantity), P2P vendor offers and
// invitations. Every value comes from the users' positions kept here and their balances in
// ExchangeState.
package stubserver.exchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;

public final class ExchangeProducts {

    // ---- earn ----

    /** An earn plan; its apy is a percentage (5 = 5% a year), as the app's product card shows it. */
    public static final class EarnPlan {
        public final String coin; public final double apy, minDeposit, minRedeem;
        EarnPlan(String coin, double apy, double minDeposit, double minRedeem) { this.coin = coin; this.apy = apy; this.minDeposit = minDeposit; this.minRedeem = minRedeem; }
    }

    /** One user's savings in one coin: principal plus interest accrued up to {@code updated}. */
    public static final class EarnPosition {
        public double principal, interest, paidTotal; public long updated = System.currentTimeMillis(), dayStart = System.currentTimeMillis();
        public double today;
    }

    // ---- wind turbines ----

    public static final class Turbine {
        public final long id; public final String level, coin, payCoin; public final int roi, investDays; public final double price;
        Turbine(long id, String level, int roi, int investDays, double price, String coin, String payCoin) {
            this.id = id; this.level = level; this.roi = roi; this.investDays = investDays; this.price = price; this.coin = coin; this.payCoin = payCoin;
        }
        /** Pays price * (1 + roi%) over investDays. */
        public double total() { return price * (100 + roi) / 100.0; }
        public double ratePerSecond() { return total() / (investDays * 86400.0); }
    }

    public static final class TurbineOrder {
        public final long id, userId; public final Turbine turbine; public final long createdAt = System.currentTimeMillis(), expiresAt;
        public double settled; public long lastSettleAt = createdAt;
        TurbineOrder(long id, long userId, Turbine t) { this.id = id; this.userId = userId; this.turbine = t; this.expiresAt = createdAt + t.investDays * 86_400_000L; }
        public boolean active(long now) { return now < expiresAt; }
        /** What the turbine has produced up to now. */
        public double produced(long now) { return turbine.ratePerSecond() * (Math.min(now, expiresAt) - createdAt) / 1000.0; }
    }

    public static final class WindWallet { public double withdrawn, queued, dailyUsed; public long day = dayOf(System.currentTimeMillis()); }

    // ---- grid ----

    public static final class Grid {
        public final long id, userId; public final String symbol, mode; public final double upper, lower, investment; public final int levels;
        public String status = "running"; public final long createTime = System.currentTimeMillis();
        Grid(long id, long userId, String symbol, double upper, double lower, int levels, double investment, String mode) {
            this.id = id; this.userId = userId; this.symbol = symbol; this.upper = upper; this.lower = lower; this.levels = levels; this.investment = investment; this.mode = mode;
        }
    }

    // ---- P2P ----

    public static final class Offer {
        public final String id, coin, fiat, vendor, payTypeName; public final long userId; public final boolean sell; public final double price, tradeMin, tradeMax; public final int payType;
        public double available; public int trades = 120, done = 118;
        Offer(String id, long userId, String vendor, String coin, String fiat, boolean sell, double price, double available, double tradeMin, double tradeMax, int payType, String payTypeName) {
            this.id = id; this.userId = userId; this.vendor = vendor; this.coin = coin; this.fiat = fiat; this.sell = sell; this.price = price; this.available = available;
            this.tradeMin = tradeMin; this.tradeMax = tradeMax; this.payType = payType; this.payTypeName = payTypeName;
        }
    }

    private final ExchangeState state;
    public final Map<String, EarnPlan> plans = new LinkedHashMap<>();
    public final Map<Long, Map<String, EarnPosition>> earn = new LinkedHashMap<>();
    public final List<Turbine> turbines = new ArrayList<>();
    public final List<TurbineOrder> turbineOrders = new ArrayList<>();
    public final Map<Long, WindWallet> windWallets = new LinkedHashMap<>();
    public static final double WIND_DAILY_CAP = 500;
    public final List<Grid> grids = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final Map<Long, Long> inviter = new LinkedHashMap<>();   // user -> who invited them
    private long nextId = 1;

    ExchangeProducts(ExchangeState state) {
        this.state = state;
        plans.put("USDT", new EarnPlan("USDT", 5, 10, 1));
        plans.put("SHKD", new EarnPlan("SHKD", 4, 50, 5));
        plans.put("TCO", new EarnPlan("TCO", 8, 20, 2));
        turbines.add(new Turbine(1, "S", 8, 30, 100, "TCO", "SHKD"));
        turbines.add(new Turbine(2, "M", 12, 60, 500, "TCO", "SHKD"));
        turbines.add(new Turbine(3, "L", 18, 90, 2000, "TCO", "SHKD"));
        String[][] vendors = {{"晨星商行", "7.12", "1"}, {"Lucky OTC", "7.15", "2"}, {"港湾兑换", "7.10", "3"}};
        int n = 1;
        for (String[] v : vendors) {
            offers.add(new Offer("P" + n++, 1, v[0], "OZ", "CNY", true, Double.parseDouble(v[1]), 20000, 100, 50000, Integer.parseInt(v[2]), ""));
            offers.add(new Offer("P" + n++, 1, v[0], "OZ", "CNY", false, Double.parseDouble(v[1]) - 0.05, 15000, 100, 30000, Integer.parseInt(v[2]), ""));
        }
    }

    static long dayOf(long t) { return t / 86_400_000L; }

    // ---- earn ----

    public EarnPlan plan(String coin) {
        EarnPlan p = coin == null ? null : plans.get(coin.toUpperCase(java.util.Locale.ROOT));
        if (p == null) throw new Refusal(8601, "该币种暂无理财产品");
        return p;
    }

    /** The position brought up to now: interest accrues on principal plus interest at the plan's APY. */
    public synchronized EarnPosition position(User u, String coin) {
        EarnPlan p = plan(coin);
        EarnPosition e = earn.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).computeIfAbsent(p.coin, k -> new EarnPosition());
        long now = System.currentTimeMillis();
        if (dayOf(now) != dayOf(e.dayStart)) { e.today = 0; e.dayStart = now; }
        double gained = (e.principal + e.interest) * p.apy / 100 * (now - e.updated) / (365 * 86_400_000.0);
        e.interest += gained; e.today += gained; e.paidTotal += gained; e.updated = now;
        return e;
    }

    public synchronized EarnPosition deposit(User u, String coin, double amount) { return deposit(u, coin, amount, state.spot(u, plan(coin).coin)); }

    /** Paid from {@code spot}: the spot balance, or the other account of an internal transfer into the earn account. */
    public synchronized EarnPosition deposit(User u, String coin, double amount, double[] spot) {
        EarnPlan p = plan(coin);
        if (!(amount >= p.minDeposit)) throw new Refusal(8602, "最小申购 " + p.minDeposit + " " + p.coin);
        if (spot[0] < amount) throw new Refusal(8107, "余额不足");
        EarnPosition e = position(u, coin);
        spot[0] -= amount;
        e.principal += amount;
        return e;
    }

    public synchronized EarnPosition redeem(User u, String coin, double amount) { return redeem(u, coin, amount, state.spot(u, plan(coin).coin)); }

    /** Takes the interest first, then principal, into {@code spot} (or the other account of an internal transfer out of the earn account). */
    public synchronized EarnPosition redeem(User u, String coin, double amount, double[] spot) {
        EarnPlan p = plan(coin);
        if (!(amount >= p.minRedeem)) throw new Refusal(8603, "最小赎回 " + p.minRedeem + " " + p.coin);
        EarnPosition e = position(u, coin);
        if (e.principal + e.interest < amount) throw new Refusal(8107, "可赎回余额不足");
        double fromInterest = Math.min(e.interest, amount);
        e.interest -= fromInterest;
        e.principal -= amount - fromInterest;
        spot[0] += amount;
        return e;
    }

    // ---- wind ----

    public Turbine turbine(long id) {
        for (Turbine t : turbines) if (t.id == id) return t;
        throw new Refusal(8701, "产品不存在");
    }

    public synchronized TurbineOrder buyTurbine(User u, long id, String password) {
        Turbine t = turbine(id);
        state.checkFundPassword(u, password);
        // Priced in the product coin, paid in the pay coin at the market's last price.
        double cost = t.coin.equals(t.payCoin) ? t.price : t.price * state.market.lastPrice(t.coin + "/" + t.payCoin);
        double[] pay = state.spot(u, t.payCoin);
        if (pay[0] < cost) throw new Refusal(8107, "余额不足");
        pay[0] -= cost;
        TurbineOrder o = new TurbineOrder(nextId++, u.id, t);
        turbineOrders.add(o);
        return o;
    }

    public synchronized List<TurbineOrder> turbinesOf(User u) {
        List<TurbineOrder> out = new ArrayList<>();
        for (TurbineOrder o : turbineOrders) if (o.userId == u.id) out.add(o);
        return out;
    }

    public synchronized WindWallet windWallet(User u) {
        WindWallet w = windWallets.computeIfAbsent(u.id, k -> new WindWallet());
        long today = dayOf(System.currentTimeMillis());
        if (w.day != today) { w.day = today; w.dailyUsed = 0; }
        return w;
    }

    /** Produced and not yet paid or queued. */
    public synchronized double windBalance(User u) {
        double produced = 0;
        long now = System.currentTimeMillis();
        for (TurbineOrder o : turbinesOf(u)) produced += o.produced(now);
        WindWallet w = windWallet(u);
        return Math.max(0, produced - w.withdrawn - w.queued);
    }

    /** Pays out up to today's remaining cap; the rest waits in the queue. Returns {requested, paid, queued}. */
    public synchronized double[] windWithdraw(User u) {
        WindWallet w = windWallet(u);
        double requested = windBalance(u) + w.queued;
        if (requested <= 0) throw new Refusal(8702, "暂无可提取收益");
        double paid = Math.min(requested, WIND_DAILY_CAP - w.dailyUsed);
        w.queued = requested - paid;
        w.withdrawn += paid;
        w.dailyUsed += paid;
        state.spot(u, turbines.get(0).coin)[0] += paid;
        return new double[]{requested, paid, w.queued};
    }

    // ---- grid ----

    public synchronized Grid createGrid(User u, String symbol, double upper, double lower, int levels, double investment, String mode) {
        ExchangeMarket.Pair p = state.market.pair(symbol);
        if (!(upper > lower) || !(lower > 0)) throw new Refusal(8801, "价格区间无效");
        if (levels < 2 || levels > 200) throw new Refusal(8802, "网格数量需在 2 ~ 200");
        // The smart mode's minimum: a grid needs the pair's minimum quantity at each level, at the last price.
        double min = levels * state.market.lastPrice(p.symbol) * p.minQty;
        if (investment < min) throw new Refusal(8805, "投资金额不能低于 " + min);
        double[] quote = state.spot(u, p.quote);
        if (!(investment > 0) || quote[0] < investment) throw new Refusal(8107, "余额不足");
        quote[0] -= investment; quote[1] += investment;
        Grid g = new Grid(nextId++, u.id, p.symbol, upper, lower, levels, investment, mode == null ? "smart" : mode);
        grids.add(g);
        return g;
    }

    public synchronized Grid grid(User u, long id) {
        for (Grid g : grids) if (g.id == id && g.userId == u.id) return g;
        throw new Refusal(8803, "策略不存在");
    }

    /** pause / resume / stop; stopping hands the investment back. */
    public synchronized Grid setGrid(User u, long id, String action) {
        Grid g = grid(u, id);
        if (g.status.equals("stopped")) throw new Refusal(8804, "策略已停止");
        switch (action) {
            case "pause": g.status = "paused"; break;
            case "resume": g.status = "running"; break;
            default: {
                g.status = "stopped";
                double[] quote = state.spot(u, state.market.pair(g.symbol).quote);
                quote[1] -= g.investment; quote[0] += g.investment;
            }
        }
        return g;
    }

    // ---- invitations ----

    public synchronized void saveInvite(User u, String code) {
        if (inviter.containsKey(u.id)) throw new Refusal(8901, "已绑定邀请人");
        for (User other : state.users.values())
            if (other.inviteCode.equalsIgnoreCase(code == null ? "" : code)) {
                if (other == u) throw new Refusal(8902, "不能邀请自己");
                inviter.put(u.id, other.id);
                return;
            }
        throw new Refusal(8903, "邀请码无效");
    }

    public synchronized int invitedBy(User u) {
        int n = 0;
        for (Long parent : inviter.values()) if (parent == u.id) n++;
        return n;
    }
}
