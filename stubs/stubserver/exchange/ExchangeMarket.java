// Stand-in for the exchange's spot market (part of the exchange backend that can't be had): trading
// pairs, an order book of real orders matched by price and time, trades, and the 24h ticker and
// k-lines derived from those trades. Balances move in ExchangeState; a house account keeps resting
// orders on both sides so that a lone user can trade.
package stubserver.exchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;

public final class ExchangeMarket {

    public static final class Pair {
        public final int id; public final String symbol, base, quote; public final int pricePre, volumePre;
        public final double minQty, maxQty, takerFee, makerFee, refPrice;
        Pair(int id, String base, String quote, double refPrice, int pricePre) {
            this.id = id; this.base = base; this.quote = quote; this.symbol = base + "/" + quote; this.refPrice = refPrice;
            this.pricePre = pricePre; this.volumePre = 2; this.minQty = 1; this.maxQty = 1_000_000; this.takerFee = 0.002; this.makerFee = 0.001;
        }
    }

    public static final class Order {
        public final long id, userId; public final Pair pair; public final boolean buy, market; public final double price, volume;
        public double dealVolume, dealMoney, fee, frozen; public int status = 3; public final long createTime = System.currentTimeMillis();
        Order(long id, long userId, Pair pair, boolean buy, boolean market, double price, double volume) {
            this.id = id; this.userId = userId; this.pair = pair; this.buy = buy; this.market = market; this.price = price; this.volume = volume;
        }
        public double left() { return volume - dealVolume; }
        public boolean open() { return status == 3 || status == 7; }
    }

    public static final class Trade {
        public final String symbol; public final double price, volume; public final boolean buy; public long time = System.currentTimeMillis();
        Trade(String symbol, double price, double volume, boolean buy) { this.symbol = symbol; this.price = price; this.volume = volume; this.buy = buy; }
    }

    private final ExchangeState state;
    public final Map<String, Pair> pairs = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Trade> trades = new ArrayList<>();
    private long nextOrderId = 1;
    /** Called with the symbol after every change of its book or trades. */
    public Consumer<String> onChange = s -> { };
    public final User house;

    ExchangeMarket(ExchangeState state) {
        this.state = state;
        String[][] list = {{"TCO", "2.7344"}, {"SUSD", "7.8125"}, {"SO", "1.25"}, {"SLI", "0.4688"}, {"SFE", "3.9063"}, {"SP", "0.0781"}};
        int id = 1;
        for (String[] p : list) { Pair pair = new Pair(id++, p[0], "SHKD", Double.parseDouble(p[1]), 4); pairs.put(key(pair.symbol), pair); }
        house = state.houseAccount();
        for (Pair p : pairs.values()) {
            state.spot(house, p.base)[0] += 1_000_000;
            state.spot(house, p.quote)[0] += 10_000_000;
            for (int i = 1; i <= 5; i++) {
                place(house, p.symbol, true, false, round(p.refPrice * (1 - 0.002 * i), p.pricePre), 500 * i);
                place(house, p.symbol, false, false, round(p.refPrice * (1 + 0.002 * i), p.pricePre), 500 * i);
            }
        }
    }

    static String key(String symbol) { return symbol == null ? "" : symbol.replaceAll("[/_-]", "").toUpperCase(Locale.ROOT); }

    public Pair pair(String symbol) {
        Pair p = pairs.get(key(symbol));
        if (p == null) throw new Refusal(8501, "交易对不存在: " + symbol);
        return p;
    }

    static double round(double v, int pre) { double f = Math.pow(10, pre); return Math.round(v * f) / f; }

    /** Places an order, freezing what it may spend, and matches it against the book. */
    public synchronized Order place(User u, String symbol, boolean buy, boolean market, double price, double volume) {
        Pair p = pair(symbol);
        if (!(volume >= p.minQty) || volume > p.maxQty) throw new Refusal(8502, "数量超出范围 " + p.minQty + " ~ " + p.maxQty);
        if (!market && !(price > 0)) throw new Refusal(8503, "请输入价格");
        Order o = new Order(nextOrderId++, u.id, p, buy, market, market ? 0 : price, volume);
        double[] pay = state.spot(u, buy ? p.quote : p.base);
        if (!market) {
            double need = buy ? price * volume : volume;
            if (pay[0] < need) throw new Refusal(8107, "余额不足");
            pay[0] -= need; pay[1] += need; o.frozen = need;
        } else if (!buy && pay[0] < volume) {
            throw new Refusal(8107, "余额不足");
        }
        orders.add(o);
        match(o);
        if (o.market && o.open()) cancel(o);
        onChange.accept(p.symbol);
        return o;
    }

    private void match(Order taker) {
        Pair p = taker.pair;
        List<Order> book = new ArrayList<>();
        for (Order m : orders) if (m != taker && m.pair == p && m.open() && m.buy != taker.buy) book.add(m);
        book.sort(taker.buy ? Comparator.comparingDouble((Order m) -> m.price).thenComparingLong(m -> m.id)
                : Comparator.comparingDouble((Order m) -> -m.price).thenComparingLong(m -> m.id));
        for (Order maker : book) {
            if (taker.left() <= 1e-12) break;
            if (!taker.market && (taker.buy ? maker.price > taker.price : maker.price < taker.price)) break;
            double qty = Math.min(taker.left(), maker.left());
            if (taker.market && taker.buy) {
                double cash = state.spot(state.user(taker.userId), p.quote)[0];
                qty = Math.min(qty, Math.floor(cash / maker.price * 100) / 100);
                if (qty <= 0) break;
            }
            fill(taker.buy ? taker : maker, taker.buy ? maker : taker, qty, maker.price, taker);
        }
    }

    /** Moves base from seller to buyer and quote back at price; the taker pays the taker fee. */
    private void fill(Order buy, Order sell, double qty, double price, Order taker) {
        Pair p = buy.pair;
        double money = qty * price;
        User buyer = state.user(buy.userId), seller = state.user(sell.userId);
        double[] buyerQuote = state.spot(buyer, p.quote), sellerBase = state.spot(seller, p.base);
        if (buy.market) buyerQuote[0] -= money; else { buyerQuote[1] -= money; buy.frozen -= money; }
        if (sell.market) sellerBase[0] -= qty; else { sellerBase[1] -= qty; sell.frozen -= qty; }
        double buyFee = qty * (buy == taker ? p.takerFee : p.makerFee), sellFee = money * (sell == taker ? p.takerFee : p.makerFee);
        state.spot(buyer, p.base)[0] += qty - buyFee;
        state.spot(seller, p.quote)[0] += money - sellFee;
        for (Order o : new Order[]{buy, sell}) {
            o.dealVolume += qty; o.dealMoney += money; o.fee += o == buy ? buyFee : sellFee;
            o.status = o.left() <= 1e-12 ? 8 : 7;
            if (o.status == 8) release(o);
        }
        trades.add(new Trade(p.symbol, price, qty, taker.buy));
    }

    /** Gives back what a closed order still holds frozen. */
    private void release(Order o) {
        if (o.frozen <= 0) return;
        double[] b = state.spot(state.user(o.userId), o.buy ? o.pair.quote : o.pair.base);
        b[1] -= o.frozen; b[0] += o.frozen; o.frozen = 0;
    }

    private void cancel(Order o) { o.status = 5; release(o); }

    public synchronized Order revoke(User u, long orderId) {
        for (Order o : orders) if (o.id == orderId && o.userId == u.id) {
            if (!o.open()) throw new Refusal(8504, "订单已完成或已撤销");
            cancel(o);
            onChange.accept(o.pair.symbol);
            return o;
        }
        throw new Refusal(8505, "订单不存在");
    }

    public synchronized List<Order> ordersOf(User u, String symbol, boolean open) {
        List<Order> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId == u.id && o.open() == open && (symbol == null || symbol.isEmpty() || o.pair == pair(symbol))) out.add(o);
        }
        return out;
    }

    /** Price levels, best first: {price, volume, total}. */
    public synchronized List<double[]> levels(String symbol, boolean buy) {
        Comparator<Double> order = buy ? Comparator.reverseOrder() : Comparator.naturalOrder();
        Map<Double, Double> agg = new java.util.TreeMap<>(order);
        Pair p = pair(symbol);
        for (Order o : orders) if (o.pair == p && o.open() && o.buy == buy && !o.market) agg.merge(o.price, o.left(), Double::sum);
        List<double[]> out = new ArrayList<>();
        double total = 0;
        for (Map.Entry<Double, Double> e : agg.entrySet()) { total += e.getValue(); out.add(new double[]{e.getKey(), e.getValue(), total}); }
        return out;
    }

    public synchronized List<Trade> tradesOf(String symbol, int limit) {
        Pair p = pair(symbol);
        List<Trade> out = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0 && out.size() < limit; i--) if (trades.get(i).symbol.equals(p.symbol)) out.add(trades.get(i));
        return out;
    }

    public synchronized double lastPrice(String symbol) {
        List<Trade> t = tradesOf(symbol, 1);
        return t.isEmpty() ? pair(symbol).refPrice : t.get(0).price;
    }

    /** 24h ticker from the trades of the last day: {open, high, low, close, vol, quoteVol}. */
    public synchronized double[] ticker(String symbol) {
        Pair p = pair(symbol);
        long since = System.currentTimeMillis() - 24 * 3600_000L;
        double open = 0, high = 0, low = 0, close = lastPrice(symbol), vol = 0, quoteVol = 0;
        for (Trade t : trades) {
            if (!t.symbol.equals(p.symbol) || t.time < since) continue;
            if (open == 0) { open = t.price; high = t.price; low = t.price; }
            high = Math.max(high, t.price); low = Math.min(low, t.price); vol += t.volume; quoteVol += t.volume * t.price;
        }
        if (open == 0) { open = close; high = close; low = close; }
        return new double[]{open, high, low, close, vol, quoteVol};
    }

    static long unitMillis(String unit) {
        if (unit == null) return 60_000L;
        switch (unit) {
            case "5min": return 300_000L;
            case "15min": return 900_000L;
            case "30min": return 1_800_000L;
            case "60min": return 3_600_000L;
            case "1day": return 86_400_000L;
            case "1week": return 604_800_000L;
            default: return 60_000L;
        }
    }

    /** K-lines of the trades, oldest first: {time, open, high, low, close, vol}. */
    public synchronized List<double[]> klines(String symbol, String unit) {
        Pair p = pair(symbol);
        long step = unitMillis(unit);
        Map<Long, double[]> bars = new java.util.TreeMap<>();
        for (Trade t : trades) {
            if (!t.symbol.equals(p.symbol)) continue;
            long at = t.time / step * step;
            double[] b = bars.get(at);
            if (b == null) bars.put(at, new double[]{at, t.price, t.price, t.price, t.price, t.volume});
            else { b[2] = Math.max(b[2], t.price); b[3] = Math.min(b[3], t.price); b[4] = t.price; b[5] += t.volume; }
        }
        return new ArrayList<>(bars.values());
    }
}
