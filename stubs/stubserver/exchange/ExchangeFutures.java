// Stand-in for the exchange's perpetual futures (part of the exchange backend that can't be had):
// stock perpetuals margined in their quote coin, with a mark price per symbol (moved by
// setMarkPrice), user leverage and margin mode, market and limit orders, positions with entry price,
// margin, unrealised PnL, take-profit / stop-loss and liquidation, and the futures balance that
// transfers fill from spot.
package stubserver.exchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;

public final class ExchangeFutures {

    public static final class Contract {
        public final int id; public final String symbol, base, quote, stockCode; public final int maxLeverage = 50;
        public final double takerFee = 0.0005, makerFee = 0.0002, mmr = 0.005; public double mark, fundingRate = 0.0001;
        Contract(int id, String base, String quote, double mark) { this.id = id; this.base = base; this.quote = quote; this.symbol = base + "/" + quote; this.stockCode = base; this.mark = mark; }
    }

    public static final class Position {
        public final long id, userId; public final Contract c; public final boolean isLong; public final int leverage; public final String marginMode;
        public double qty, entry, margin, realized; public Double takeProfit, stopLoss; public final long openTime = System.currentTimeMillis();
        Position(long id, long userId, Contract c, boolean isLong, int leverage, String marginMode) {
            this.id = id; this.userId = userId; this.c = c; this.isLong = isLong; this.leverage = leverage; this.marginMode = marginMode;
        }
        public double pnl() { return (c.mark - entry) * qty * (isLong ? 1 : -1); }
        public double liquidation() { return entry * (isLong ? 1 - 1.0 / leverage + c.mmr : 1 + 1.0 / leverage - c.mmr); }
    }

    public static final class Order {
        public final long id, userId; public final Contract c; public final boolean isLong, open, market; public final double price, qty;
        public final int leverage; public final String marginMode; public final Double takeProfit, stopLoss; public String status = "NEW";
        public double frozen; public final long createTime = System.currentTimeMillis();
        Order(long id, long userId, Contract c, boolean isLong, boolean open, boolean market, double price, double qty, int leverage, String marginMode, Double tp, Double sl) {
            this.id = id; this.userId = userId; this.c = c; this.isLong = isLong; this.open = open; this.market = market; this.price = price; this.qty = qty;
            this.leverage = leverage; this.marginMode = marginMode; this.takeProfit = tp; this.stopLoss = sl;
        }
    }

    private final ExchangeState state;
    public final Map<String, Contract> contracts = new LinkedHashMap<>();
    public final List<Position> positions = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, Object[]> configs = new LinkedHashMap<>();   // user|symbol -> {leverage, marginMode}
    private long nextId = 1;

    ExchangeFutures(ExchangeState state) {
        this.state = state;
        add(new Contract(1, "GMYD", "SCNH", 36.5));
        add(new Contract(2, "TSLQ", "SCNH", 128.0));
    }

    private void add(Contract c) { contracts.put(ExchangeMarket.key(c.symbol), c); }

    public Contract contract(String symbol) {
        Contract c = contracts.get(ExchangeMarket.key(symbol));
        if (c == null) throw new Refusal(9001, "合约不存在: " + symbol);
        return c;
    }

    /** The futures wallet of a coin: {available, frozen (order and position margin)}. */
    public double[] wallet(User u, String coin) { return u.futures.computeIfAbsent(state.coin(coin).name, k -> new double[2]); }

    public synchronized Object[] config(User u, String symbol) {
        Contract c = contract(symbol);
        return configs.computeIfAbsent(u.id + "|" + c.symbol, k -> new Object[]{20, "ISOLATED"});
    }

    public synchronized void setConfig(User u, String symbol, Integer leverage, String marginMode) {
        Contract c = contract(symbol);
        Object[] cfg = config(u, symbol);
        if (leverage != null) {
            if (leverage < 1 || leverage > c.maxLeverage) throw new Refusal(9002, "杠杆需在 1 ~ " + c.maxLeverage);
            cfg[0] = leverage;
        }
        if (marginMode != null) {
            if (!marginMode.equals("ISOLATED") && !marginMode.equals("CROSS")) throw new Refusal(9003, "保证金模式无效");
            cfg[1] = marginMode;
        }
    }

    public synchronized Order place(User u, String symbol, String type, Double price, double qty, String effect, String side,
                                    Integer leverage, String marginMode, Double tp, Double sl) {
        Contract c = contract(symbol);
        if (!(qty > 0)) throw new Refusal(9004, "请输入数量");
        boolean market = !"LIMIT".equalsIgnoreCase(type), open = !"CLOSE".equalsIgnoreCase(effect), isLong = !"SHORT".equalsIgnoreCase(side);
        if (!market && (price == null || !(price > 0))) throw new Refusal(8503, "请输入价格");
        Object[] cfg = config(u, symbol);
        int lev = leverage != null ? leverage : (Integer) cfg[0];
        if (lev < 1 || lev > c.maxLeverage) throw new Refusal(9002, "杠杆需在 1 ~ " + c.maxLeverage);
        String mode = marginMode != null ? marginMode : (String) cfg[1];
        boolean crosses = !market && (isLong == open ? c.mark <= price : c.mark >= price);   // a limit the mark already crosses fills at it
        Order o = new Order(nextId++, u.id, c, isLong, open, market, market || crosses ? c.mark : price, qty, lev, mode, tp, sl);
        if (open) {
            double need = o.price * qty / lev + o.price * qty * c.takerFee;
            double[] w = wallet(u, c.quote);
            if (w[0] < need) throw new Refusal(8107, "合约账户余额不足");
            w[0] -= need; w[1] += need; o.frozen = need;
        } else if (position(u, c, isLong) == null) {
            throw new Refusal(9005, "没有可平的仓位");
        }
        orders.add(o);
        if (market || crosses) fill(o);
        return o;
    }

    private Position position(User u, Contract c, boolean isLong) {
        for (Position p : positions) if (p.userId == u.id && p.c == c && p.isLong == isLong && p.qty > 0) return p;
        return null;
    }

    private void fill(Order o) {
        User u = state.user(o.userId);
        double[] w = wallet(u, o.c.quote);
        double fee = o.price * o.qty * o.c.takerFee;
        if (o.open) {
            Position p = position(u, o.c, o.isLong);
            if (p == null) { p = new Position(nextId++, u.id, o.c, o.isLong, o.leverage, o.marginMode); positions.add(p); }
            p.entry = (p.entry * p.qty + o.price * o.qty) / (p.qty + o.qty);
            p.qty += o.qty;
            p.margin += o.price * o.qty / o.leverage;
            if (o.takeProfit != null) p.takeProfit = o.takeProfit;
            if (o.stopLoss != null) p.stopLoss = o.stopLoss;
            w[1] -= o.frozen; o.frozen = 0;          // margin now sits in the position; the fee is gone
        } else {
            Position p = position(u, o.c, o.isLong);
            if (p == null) { o.status = "CANCELED"; return; }
            close(p, Math.min(p.qty, o.qty), o.price);
            w[0] -= fee;
        }
        o.status = "FILLED";
    }

    /** Closes qty of the position at price: its margin share and PnL go back to the wallet. */
    private void close(Position p, double qty, double price) {
        double share = qty / p.qty, pnl = (price - p.entry) * qty * (p.isLong ? 1 : -1);
        double[] w = wallet(state.user(p.userId), p.c.quote);
        double back = Math.max(0, p.margin * share + pnl);
        w[0] += back;
        p.realized += pnl;
        p.margin -= p.margin * share;
        p.qty -= qty;
    }

    public synchronized void cancel(User u, long orderId) {
        for (Order o : orders) if (o.id == orderId && o.userId == u.id) {
            if (!o.status.equals("NEW")) throw new Refusal(8504, "订单已完成或已撤销");
            double[] w = wallet(u, o.c.quote);
            w[1] -= o.frozen; w[0] += o.frozen; o.frozen = 0;
            o.status = "CANCELED";
            return;
        }
        throw new Refusal(8505, "订单不存在");
    }

    /** Moves the mark: limit orders it crosses fill, positions hit TP/SL or liquidation close. */
    public synchronized void setMarkPrice(String symbol, double mark) {
        Contract c = contract(symbol);
        c.mark = mark;
        for (Order o : new ArrayList<>(orders))
            if (o.c == c && o.status.equals("NEW") && (o.isLong == o.open ? mark <= o.price : mark >= o.price)) fill(o);
        for (Position p : positions) {
            if (p.c != c || p.qty <= 0) continue;
            boolean tp = p.takeProfit != null && (p.isLong ? mark >= p.takeProfit : mark <= p.takeProfit);
            boolean sl = p.stopLoss != null && (p.isLong ? mark <= p.stopLoss : mark >= p.stopLoss);
            boolean liq = p.isLong ? mark <= p.liquidation() : mark >= p.liquidation();
            if (tp || sl || liq) close(p, p.qty, mark);
        }
        state.market.onChange.accept(c.symbol);     // the market socket sends the contract's ticker again
    }

    public synchronized void setTpSl(User u, String symbol, String side, Double tp, Double sl) {
        Contract c = contract(symbol);
        Position p = position(u, c, !"SHORT".equalsIgnoreCase(side));
        if (p == null) throw new Refusal(9005, "没有仓位");
        p.takeProfit = tp;
        p.stopLoss = sl;
    }

    public synchronized List<Position> positionsOf(User u, String symbol) {
        List<Position> out = new ArrayList<>();
        for (Position p : positions) if (p.userId == u.id && p.qty > 0 && (symbol == null || symbol.isEmpty() || p.c == contract(symbol))) out.add(p);
        return out;
    }

    public synchronized List<Order> openOrdersOf(User u, String symbol) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.userId == u.id && o.status.equals("NEW") && (symbol == null || symbol.isEmpty() || o.c == contract(symbol))) out.add(o);
        return out;
    }
}
