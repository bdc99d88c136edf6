// Stand-in for the exchange's market WebSocket (wss://wss.pro.gold/newserver, a server that can't be
// had): clients send {"event":"sub"|"unsub", channel, symbol, unit}; the server answers
// {channel, symbol, data} from ExchangeMarket at once and again after every change of that symbol,
// and pings with {"event":"ping"}. The futures socket (wss://wss.pro.gold/futures) is the same server: a
// contract's get24HMarket is its mark price from ExchangeFutures, sent again after every setMarkPrice.
package stubserver.exchange;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stubserver.exchange.ExchangeMarket.Pair;
import stubserver.exchange.ExchangeMarket.Trade;

public final class ExchangeSocket extends WebSocketServer {

    private static final class Sub {
        final WebSocket conn; final String channel, symbol, unit;
        Sub(WebSocket conn, String channel, String symbol, String unit) { this.conn = conn; this.channel = channel; this.symbol = symbol; this.unit = unit; }
    }

    private final ExchangeMarket market;
    private final ExchangeFutures futures;
    private final Gson gson = new Gson();
    private final List<Sub> subs = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "exchange-socket-ping");
        t.setDaemon(true);
        return t;
    });

    ExchangeSocket(ExchangeMarket market, ExchangeFutures futures, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.market = market;
        this.futures = futures;
        setReuseAddr(true);
        market.onChange = this::push;
    }

    @Override public void onStart() {
        pinger.scheduleAtFixedRate(() -> broadcast("{\"event\":\"ping\"}"), 20, 20, TimeUnit.SECONDS);
    }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { subs.removeIf(s -> s.conn == conn); }

    @Override public void onError(WebSocket conn, Exception ex) { }

    @Override public void onMessage(WebSocket conn, String text) {
        if (text.equals("ping")) { conn.send("pong"); return; }
        if (!text.startsWith("{")) return;
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String event = str(m, "event"), channel = str(m, "channel"), symbol = str(m, "symbol"), unit = str(m, "unit");
        if ("ping".equals(event)) { conn.send("{\"event\":\"pong\"}"); return; }
        if (channel == null) return;
        subs.removeIf(s -> s.conn == conn && s.channel.equals(channel) && java.util.Objects.equals(s.symbol, symbol));
        if ("sub".equals(event)) {
            Sub s = new Sub(conn, channel, symbol, unit);
            subs.add(s);
            send(s);
        }
    }

    private static String str(JsonObject m, String key) { return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : null; }

    /** Sends the current data of every subscription on this symbol (and the all-tickers channel). */
    private void push(String symbol) {
        for (Sub s : subs) if (s.symbol == null || ExchangeMarket.key(s.symbol).equals(ExchangeMarket.key(symbol))) send(s);
    }

    /** Sends a subscription's data; under the market's lock, so a snapshot never goes out after a later change's push. */
    private void send(Sub s) {
        synchronized (market) {
            Object data;
            try {
                data = data(s);
            } catch (RuntimeException e) {
                return;
            }
            if (data == null || !s.conn.isOpen()) return;
            s.conn.send(gson.toJson(ExchangeServer.map("channel", s.channel, "symbol", s.symbol, "data", data)));
        }
    }

    private Object data(Sub s) {
        switch (s.channel) {
            case "getOrderBook":
                return ExchangeServer.map("buy", levels(s.symbol, true), "sell", levels(s.symbol, false));
            case "get24HMarket":
                if (futures.contracts.containsKey(ExchangeMarket.key(s.symbol))) {
                    ExchangeFutures.Contract c = futures.contract(s.symbol);
                    return ExchangeServer.map("symbol", c.symbol, "lastPrice", c.mark, "time", System.currentTimeMillis());
                }
                return ticker(market.pair(s.symbol));
            case "get24HMarketForAll": {
                List<Object> all = new ArrayList<>();
                for (Pair p : market.pairs.values()) all.add(ticker(p));
                return all;
            }
            case "getRealtimeTradeList": {
                List<Object> out = new ArrayList<>();
                for (Trade t : market.tradesOf(s.symbol, 50))
                    out.add(ExchangeServer.map("side", t.buy ? "1" : "2", "price", t.price, "vol", t.volume, "ts", t.time));
                return out;
            }
            case "getKlineData": {
                List<Object> out = new ArrayList<>();
                for (double[] b : market.klines(s.symbol, s.unit))
                    out.add(ExchangeServer.map("time", (long) b[0], "open", b[1], "high", b[2], "low", b[3], "close", b[4], "vol", b[5]));
                return out;
            }
            default:
                return null;
        }
    }

    private List<Object> levels(String symbol, boolean buy) {
        List<Object> out = new ArrayList<>();
        for (double[] l : market.levels(symbol, buy)) out.add(ExchangeServer.map("price", l[0], "volume", l[1], "total", l[2]));
        return out;
    }

    private Map<String, Object> ticker(Pair p) {
        double[] t = market.ticker(p.symbol);
        return ExchangeServer.map("symbol", p.symbol, "lastPrice", t[3], "openPrice", t[0], "high", t[1], "low", t[2], "vol", t[4],
                "quoteVol", t[5], "rose", t[0] == 0 ? 0 : (t[3] - t[0]) / t[0], "time", System.currentTimeMillis());
    }

    /**
     * Stops the socket and its ping. Its connections are closed first: stop() closes them only after it
     * has told the selector thread to shut down, and that thread may close the selector before the
     * last close frame asks it to write (ClosedSelectorException under load).
     */
    void close() throws InterruptedException {
        pinger.shutdownNow();
        for (WebSocket conn : getConnections()) conn.close(1001);
        stop(500);
    }
}
