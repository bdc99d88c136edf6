// Stand-in for the exchange's up/down prediction service (part of the exchange backend that can't be
// had): rounds of a fixed length per spot symbol whose target is the market's last price when the
// round opens; bets are staked in SHKD from the spot balance; when a round ends it settles at the
// market's last price then and the winning side shares the whole pool by stake (a tie refunds every
// bet). The championship market keeps a pool per team: a team's implied probability is its share of
// all stakes, its odds the whole pool over its own, and a position is worth its share of the pool if
// the team wins. Installed on ExchangeServer by its constructor.
package stubserver.exchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;

public final class ExchangePrediction {

    public static final String STAKE_COIN = "SHKD";
    public static final int INTERVAL_MINUTES = 5;

    public static final class Bet {
        public final long id, userId; public final Round round; public final boolean up; public final double amount;
        public final long createTime = System.currentTimeMillis();
        public double payout; public String status = "pending";
        Bet(long id, long userId, Round round, boolean up, double amount) { this.id = id; this.userId = userId; this.round = round; this.up = up; this.amount = amount; }
    }

    public static final class Round {
        public final long id; public final String symbol; public final long startTime, endTime; public final double targetPrice;
        public double totalUp, totalDown; public Double settlePrice; public String status = "OPEN";
        public final List<Bet> bets = new ArrayList<>();
        Round(long id, String symbol, long startTime, long endTime, double targetPrice) {
            this.id = id; this.symbol = symbol; this.startTime = startTime; this.endTime = endTime; this.targetPrice = targetPrice;
        }
        /** Share of the pool on one side in percent (50 while the pool is empty). */
        int percent(boolean up) {
            double total = totalUp + totalDown;
            return total <= 0 ? 50 : (int) Math.round(100 * (up ? totalUp : totalDown) / total);
        }
    }

    public static final class Team {
        public final long id; public final String code, flag, name; public double pool;
        Team(long id, String code, String flag, String name) { this.id = id; this.code = code; this.flag = flag; this.name = name; }
    }

    public static final class ChampionStake {
        public final long id, userId; public final Team team; public double stake, impliedAtBuy;
        ChampionStake(long id, long userId, Team team) { this.id = id; this.userId = userId; this.team = team; }
    }

    public final Map<String, Team> teams = new LinkedHashMap<>();
    public final List<ChampionStake> championStakes = new ArrayList<>();
    public boolean championLocked;

    private final ExchangeState state;
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Round> current = new LinkedHashMap<>();
    private final List<Round> rounds = new ArrayList<>();
    private long ids;

    private ExchangePrediction(ExchangeState state) {
        this.state = state;
        String[][] list = {{"ARG", "🇦🇷", "Argentina"}, {"BRA", "🇧🇷", "Brazil"}, {"FRA", "🇫🇷", "France"}, {"GER", "🇩🇪", "Germany"}, {"ESP", "🇪🇸", "Spain"}, {"ENG", "🏴", "England"}};
        for (String[] t : list) teams.put(t[0], new Team(teams.size() + 1, t[0], t[1], t[2]));
    }

    private static final Map<ExchangeState, ExchangePrediction> INSTALLED = new WeakHashMap<>();

    /** The prediction state of a running gateway stand-in. */
    public static synchronized ExchangePrediction of(ExchangeServer server) { return INSTALLED.get(server.state()); }

    static void install(ExchangeServer server) {
        ExchangePrediction p = new ExchangePrediction(server.state());
        synchronized (ExchangePrediction.class) { INSTALLED.put(server.state(), p); }
        server.route("GET", "exOrderV3/prediction/currentRound", r -> p.roundMap(p.round(r.str("symbol"))));
        server.route("POST", "exOrderV3/prediction/placeBet", r -> {
            String dir = r.str("direction");
            if (!"UP".equalsIgnoreCase(dir) && !"DOWN".equalsIgnoreCase(dir)) throw new Refusal(8601, "方向无效");
            return p.roundMap(p.bet(r.user(), r.str("symbol"), r.str("roundId"), "UP".equalsIgnoreCase(dir), r.num("amount")));
        });
        server.route("GET", "exOrderV3/prediction/myBets", r -> {
            User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Bet b : p.betsOf(u, r.str("symbol"))) out.add(p.betMap(b));
            return out;
        });
        server.route("GET", "exOrderV3/worldCup/champion/pool", r -> p.championPool());
        server.route("GET", "exOrderV3/worldCup/champion/positions", r -> p.championPositions(r.user()));
        server.route("GET", "exOrderV3/worldCup/matches", r -> p.matches());
        // The user's match (1x2 or knockout) positions: the first commit names no call that takes a match stake, so none are held.
        server.route("GET", "exOrderV3/worldCup/positions", r -> { r.user(); return new ArrayList<Map<String, Object>>(); });
    }

    private double championTotal() { double t = 0; for (Team x : teams.values()) t += x.pool; return t; }

    /** A team's share of all champion stakes (an even share while nothing is staked). */
    public synchronized double impliedProb(Team t) {
        double total = championTotal();
        return total <= 0 ? 1.0 / teams.size() : t.pool / total;
    }

    /** Stakes SHKD on a team to be champion. */
    public synchronized ChampionStake stakeChampion(User u, String teamCode, double amount) {
        if (championLocked) throw new Refusal(8603, "冠军池已锁定");
        Team t = teams.get(teamCode);
        if (t == null) throw new Refusal(8604, "球队不存在: " + teamCode);
        if (!(amount > 0)) throw new Refusal(8104, "请输入金额");
        double[] b = state.spot(u, STAKE_COIN);
        if (b[0] < amount) throw new Refusal(8107, "余额不足");
        b[0] -= amount;
        double implied = impliedProb(t);
        ChampionStake s = null;
        for (ChampionStake x : championStakes) if (x.userId == u.id && x.team == t) s = x;
        if (s == null) { s = new ChampionStake(++ids, u.id, t); championStakes.add(s); }
        s.impliedAtBuy = (s.impliedAtBuy * s.stake + implied * amount) / (s.stake + amount);
        s.stake += amount;
        t.pool += amount;
        return s;
    }

    private synchronized Map<String, Object> championPool() {
        double total = championTotal();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Team t : teams.values()) {
            double p = impliedProb(t);
            out.add(ExchangeServer.map("code", t.code, "flag", t.flag, "name", t.name, "impliedProb", p,
                    "odds", p > 0 ? 1 / p : 0, "pool", t.pool, "locked", championLocked, "teamId", t.id));
        }
        return ExchangeServer.map("status", championLocked ? "locked" : "open", "teams", out);
    }

    private synchronized List<Map<String, Object>> championPositions(User u) {
        double total = championTotal();
        List<Map<String, Object>> out = new ArrayList<>();
        for (ChampionStake s : championStakes) {
            if (s.userId != u.id) continue;
            double value = s.team.pool > 0 ? s.stake * total / s.team.pool : s.stake;
            out.add(ExchangeServer.map("id", s.id, "teamId", s.team.id, "teamCode", s.team.code, "teamName", s.team.name, "flag", s.team.flag,
                    "stake", s.stake, "avgImpliedPrice", s.impliedAtBuy, "currentOdds", s.team.pool > 0 ? total / s.team.pool : 0,
                    "currentValue", value, "unrealizedPnl", value - s.stake, "status", championLocked ? "locked" : "open"));
        }
        return out;
    }

    /** The group matches: the teams paired in their order, a day after start and three hours apart, each with a 1x2 market. */
    private synchronized List<Map<String, Object>> matches() {
        List<Team> list = new ArrayList<>(teams.values());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i + 1 < list.size(); i += 2) {
            long id = i / 2 + 1;
            List<Map<String, Object>> markets = new ArrayList<>();
            String[][] outcomes = {{"HOME", list.get(i).name}, {"DRAW", "Draw"}, {"AWAY", list.get(i + 1).name}};
            for (int k = 0; k < 3; k++)
                markets.add(ExchangeServer.map("id", id * 10 + k, "outcomeCode", outcomes[k][0], "outcomeLabel", outcomes[k][1], "priceYes", 1 / 3.0,
                        "priceNo", 2 / 3.0, "yesStake", 0.0, "noStake", 0.0, "totalVolume", 0.0, "status", "open"));
            out.add(ExchangeServer.map("id", id, "stage", "group", "matchNo", (int) id, "kickoffAt", startedAt + 86_400_000L + (id - 1) * 3 * 3_600_000L,
                    "venue", "", "status", "scheduled", "scoreA", 0, "scoreB", 0, "isDraw", false, "teamA", teamMap(list.get(i)),
                    "teamB", teamMap(list.get(i + 1)), "markets", markets, "outcomes", new ArrayList<>()));
        }
        return out;
    }

    private static Map<String, Object> teamMap(Team t) { return ExchangeServer.map("code", t.code, "name", t.name, "flag", t.flag); }

    /** The round of a symbol that takes bets now; rounds that ended are settled first. */
    public synchronized Round round(String symbol) {
        ExchangeMarket.Pair pair = state.market.pair(symbol);
        long now = System.currentTimeMillis();
        Round r = current.get(pair.symbol);
        if (r != null && now >= r.endTime) { settle(r); r = null; }
        if (r == null) {
            long start = now - now % (INTERVAL_MINUTES * 60_000L);
            r = new Round(++ids, pair.symbol, start, start + INTERVAL_MINUTES * 60_000L, state.market.lastPrice(pair.symbol));
            current.put(pair.symbol, r);
            rounds.add(r);
        }
        return r;
    }

    public synchronized Round bet(User u, String symbol, String roundId, boolean up, double amount) {
        Round r = round(symbol);
        if (roundId != null && !roundId.equals(String.valueOf(r.id))) throw new Refusal(8602, "本轮已结束");
        if (!(amount > 0)) throw new Refusal(8104, "请输入金额");
        double[] b = state.spot(u, STAKE_COIN);
        if (b[0] < amount) throw new Refusal(8107, "余额不足");
        b[0] -= amount;
        if (up) r.totalUp += amount; else r.totalDown += amount;
        r.bets.add(new Bet(++ids, u.id, r, up, amount));
        return r;
    }

    /** Ends a symbol's current round now at the market's last price (the round's time is up). */
    public synchronized Round settleNow(String symbol) {
        Round r = round(symbol);
        settle(r);
        current.remove(r.symbol);
        return r;
    }

    private void settle(Round r) {
        if (!"OPEN".equals(r.status)) return;
        double price = state.market.lastPrice(r.symbol);
        r.settlePrice = price;
        r.status = "SETTLED";
        double pool = r.totalUp + r.totalDown;
        boolean tie = price == r.targetPrice;
        boolean upWins = price > r.targetPrice;
        double winners = upWins ? r.totalUp : r.totalDown;
        for (Bet b : r.bets) {
            if (tie) { b.payout = b.amount; b.status = "refunded"; }
            else if (b.up == upWins) { b.payout = b.amount * pool / winners; b.status = "won"; }
            else { b.payout = 0; b.status = "lost"; }
            if (b.payout > 0) state.spot(state.user(b.userId), STAKE_COIN)[0] += b.payout;
        }
    }

    public synchronized List<Bet> betsOf(User u, String symbol) {
        List<Bet> out = new ArrayList<>();
        for (int i = rounds.size() - 1; i >= 0; i--) {
            Round r = rounds.get(i);
            if (symbol != null && !r.symbol.equals(state.market.pair(symbol).symbol)) continue;
            if ("OPEN".equals(r.status) && System.currentTimeMillis() >= r.endTime) { settle(r); current.remove(r.symbol); }
            for (int j = r.bets.size() - 1; j >= 0; j--) if (r.bets.get(j).userId == u.id) out.add(r.bets.get(j));
        }
        return out;
    }

    private Map<String, Object> roundMap(Round r) {
        return ExchangeServer.map("roundId", String.valueOf(r.id), "symbol", r.symbol, "label", r.symbol + " " + INTERVAL_MINUTES + "min",
                "startTime", r.startTime, "endTime", r.endTime, "intervalMinutes", INTERVAL_MINUTES, "status", r.status,
                "targetPrice", r.targetPrice, "currentPrice", state.market.lastPrice(r.symbol), "settlePrice", r.settlePrice,
                "totalUp", r.totalUp, "totalDown", r.totalDown, "totalVolume", r.totalUp + r.totalDown,
                "upOdds", r.percent(true), "downOdds", r.percent(false), "unit", STAKE_COIN);
    }

    private Map<String, Object> betMap(Bet b) {
        Round r = b.round;
        return ExchangeServer.map("betId", String.valueOf(b.id), "roundId", String.valueOf(r.id), "symbol", r.symbol, "isUp", b.up,
                "amount", b.amount, "payout", b.payout, "status", b.status, "roundStatus", r.status, "settlePrice", r.settlePrice,
                "startTime", r.startTime, "endTime", r.endTime, "createTime", b.createTime);
    }
}
