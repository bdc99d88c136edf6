/*
 * Turns text frames from the exchange sockets into typed market data and keeps the spot and
 * futures connection and subscription state. handleSocketText parses each frame, answers ping
 * events, drops symbol-specific updates for a symbol other than currentSymbol, and picks a parse
 * method by channel name; each parse method emits into one of the replaying shared flows.
 * Subscriptions are stored by key in the two maps before any send, and a spot subscription made
 * while disconnected only starts a connection. Socket writes are serialized through sendLock, and
 * the connection flags are volatile so that other threads see changes.
 */
package app.auth

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.callavia.phoneos.exchange.model.KlineData
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData
import org.callavia.phoneos.exchange.model.OrderBookLevel
import org.callavia.phoneos.exchange.model.RecentTrade
import org.callavia.phoneos.exchange.model.WsSubscription
import t.LogUtils
import uc.*
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages the spot and futures exchange WebSocket connections and publishes parsed market data as flows.
 */
class WebSocketManager(
    @JvmField val client: kn.d0_2
) {
    /**
     * Null until connectSpot creates a socket; while it is non-null, connectSpot will not open
     * another.
     */
    @JvmField var spotSocket: bo.g_2? = null
    @JvmField var futuresSocket: bo.g_2? = null
    @JvmField var spotRetries = 0
    @JvmField var futuresRetries = 0

    /**
     * sendSubscription clears this when a send returns false or throws, so the next spot
     * subscription goes through connectSpot instead.
     */
    @JvmField @Volatile var spotConnected = false
    @JvmField @Volatile var futuresConnected = false
    @JvmField @Volatile var active = false
    @JvmField @Volatile var initialized = false
    @JvmField @Volatile var lastMessage: String? = null
    @JvmField @Volatile var inBackground = false
    /** Order book, trade and k-line updates for other symbols are dropped while this is set. */
    @JvmField @Volatile var currentSymbol: String? = null
    @JvmField @Volatile var pingInFlight = false
    /**
     * Kept so that cancelSpotReconnect can remove it from mainHandler's queue; cancelling sets it
     * back to null.
     */
    @JvmField var spotReconnectTask: HeartbeatTask? = null
    @JvmField var futuresReconnectTask: HeartbeatTask? = null

    init {
        // Posting puts the task on the main thread's queue, so it does not run inside the
        // constructor.
        Handler(Looper.getMainLooper()).post(LifecycleTask(this, 0))
    }

    @JvmField val pingTask = LifecycleTask(this, 1)

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its other
     * children.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val encoder = uc.d_2()
    /**
     * Keys are built by subscribe, so subscribing again with the same channel, symbol and params
     * replaces the earlier entry.
     */
    @JvmField val spotSubscriptions = ConcurrentHashMap<String, WsSubscription>()
    @JvmField val futuresSubscriptions = ConcurrentHashMap<String, WsSubscription>()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every socket write in this class takes this lock, so only one thread writes at a time.
     */
    @JvmField val sendLock = Any()

    /**
     * replay = 1 hands a new collector the latest book at once; with DROP_OLDEST, emit never
     * suspends, and a slow collector loses the oldest buffered books instead.
     */
    @JvmField val _orderBook = MutableSharedFlow<OrderBookData>(replay = 1, extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val orderBookFlow = _orderBook.asSharedFlow()

    @JvmField val _ticker = MutableSharedFlow<MarketTicker>(replay = 1, extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val tickerFlow = _ticker.asSharedFlow()

    @JvmField val _tickers = MutableSharedFlow<List<MarketTicker>>(replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val tickersFlow = _tickers.asSharedFlow()

    @JvmField val _trades = MutableSharedFlow<List<RecentTrade>>(replay = 1, extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val tradesFlow = _trades.asSharedFlow()

    @JvmField val _klines = MutableSharedFlow<List<KlineData>>(replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val klinesFlow = _klines.asSharedFlow()

    /** The user's open spot orders as last loaded (ExchangeRepo.fetchOrderList publishes them). */
    @JvmField val _orders = MutableSharedFlow<List<Any?>>(replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val ordersFlow = _orders.asSharedFlow()

    /**
     * tryEmit cannot fail on a DROP_OLDEST flow, so this can be called from code that is not
     * suspending.
     */
    fun publishOrders(orders: List<Any?>) { _orders.tryEmit(orders) }

    /**
     * Non-array input is ignored. An item whose fields throw is skipped, a missing symbol becomes
     * "", and missing numbers become 0.0. The list is emitted even when it is empty.
     */
    suspend fun parseTickers(jsonElement: uc.f_2) {
        if (jsonElement !is uc.e_2) return
        val arr = jsonElement.e()

        val tickers = ArrayList<MarketTicker>()
        for (item in arr.W) {
            var ticker: MarketTicker? = null
            try {
                val obj = item.g()
                val symbol = obj.l("symbol")?.k() ?: ""
                // Tries lastPrice, then last, then close, then falls back to 0.0.
                val last = obj.l("lastPrice")?.a() ?: obj.l("last")?.a() ?: obj.l("close")?.a() ?: 0.0
                val open = obj.l("openPrice")?.a() ?: obj.l("open")?.a() ?: 0.0
                val high = obj.l("high")?.a() ?: 0.0
                val low = obj.l("low")?.a() ?: 0.0
                val rose = obj.l("rose")?.a() ?: 0.0
                val vol = obj.l("vol")?.a() ?: 0.0
                // Quote volume and time keep their defaults
                ticker = MarketTicker(symbol, last, open, high, low, vol, rose = rose)
            } catch (_: Exception) {}
            // ticker stays null when any access above threw, so only that item is lost, not the
            // whole batch.
            if (ticker != null) tickers.add(ticker)
        }

        _tickers.emit(tickers)
    }

    /**
     * Missing fields default to 0.0; the time comes from time, then ts, and otherwise from the
     * device clock at parse time.
     */
    suspend fun parseTicker(symbol: String, obj: uc.i_2) {
        val last = obj.l("lastPrice")?.a() ?: obj.l("last")?.a() ?: obj.l("close")?.a() ?: 0.0
        val open = obj.l("openPrice")?.a() ?: obj.l("open")?.a() ?: 0.0
        val high = obj.l("high")?.a() ?: 0.0
        val low = obj.l("low")?.a() ?: 0.0
        // Volume comes from vol, with baseVol as the fallback.
        val vol = obj.l("vol")?.a() ?: obj.l("baseVol")?.a() ?: 0.0
        val quoteVol = obj.l("quoteVol")?.a() ?: 0.0
        val rose = obj.l("rose")?.a() ?: 0.0
        val time = obj.l("time")?.h() ?: obj.l("ts")?.h() ?: System.currentTimeMillis()
        _ticker.emit(MarketTicker(symbol, last, open, high, low, vol, quoteVol, rose, time))
    }

    /**
     * Non-object input is ignored, and a missing buy or sell array leaves that side empty.
     */
    suspend fun parseOrderBook(symbol: String, jsonElement: uc.f_2) {
        if (jsonElement !is uc.i_2) return
        val obj = jsonElement.g()

        val buyArr = obj.W["buy"] as uc.e_2?
        val sellArr = obj.W["sell"] as uc.e_2?

        var bids = emptyList<OrderBookLevel>()
        if (buyArr != null) {
            val bidList = mutableListOf<OrderBookLevel>()
            for (item in buyArr.W) {
                try {
                    // A level that throws is skipped, and parseLevel returns null for elements
                    // that are neither objects nor arrays.
                    parseLevel(item)?.let { bidList.add(it) }
                } catch (_: Exception) {}
            }
            bids = bidList
        }

        // Compute totals if not present
        val hasBidTotals = bids.any { level -> level.total > 0 }
        if (!hasBidTotals) {
            var cumul = 0.0
            bids = bids.map { level ->
                cumul += level.volume
                level.copy(total = cumul)
            }
        }

        var asks = emptyList<OrderBookLevel>()
        if (sellArr != null) {
            val askList = mutableListOf<OrderBookLevel>()
            for (item in sellArr.W) {
                try {
                    parseLevel(item)?.let { askList.add(it) }
                } catch (_: Exception) {}
            }
            asks = askList
        }

        // Compute totals if not present (reverse cumulative for asks)
        val hasAskTotals = asks.any { level -> level.total > 0 }
        // Asks accumulate from the last level back: volumes 1, 4, 2 become totals 7, 6, 2, so the
        // first ask carries the volume of the whole side.
        if (!hasAskTotals) {
            val reversed = asks.reversed()
            var cumul = 0.0
            val computed = reversed.map { level ->
                cumul += level.volume
                level.copy(total = cumul)
            }.reversed()
            asks = computed
        }

        _orderBook.emit(OrderBookData(symbol, bids, asks))
    }

    /**
     * A side of "1", or "BUY" in any case, marks a buy; any other side, including a missing one,
     * marks a sell. Items that throw are skipped, and an empty list is still emitted.
     */
    suspend fun parseTrades(jsonElement: uc.f_2) {
        if (jsonElement !is uc.e_2) return
        val arr = jsonElement.e()

        val trades = mutableListOf<RecentTrade>()
        for (item in arr.W) {
            try {
                val obj = item.g()
                val side = obj.l("side")?.k() ?: ""
                val isBuy = side == "1" || side.equals("BUY", ignoreCase = true)
                val price = obj.l("price")?.a() ?: 0.0
                val volume = obj.l("vol")?.a() ?: obj.l("amount")?.a() ?: 0.0
                // The time comes from ts, then time, and falls back to 0 rather than to the clock.
                val time = obj.l("ts")?.h() ?: obj.l("time")?.h() ?: 0L
                trades.add(RecentTrade(price, volume, time, isBuy))
            } catch (_: Exception) {}
        }

        _trades.emit(trades)
    }

    /**
     * Rows may be objects with named keys or positional arrays. An array row with fewer than six
     * values throws and is logged and skipped. Nothing is emitted when no row parses, so
     * collectors keep the replayed previous klines.
     */
    suspend fun parseKlines(jsonElement: uc.f_2) {
        if (jsonElement !is uc.e_2) return
        val arr = jsonElement.e()

        val klines = mutableListOf<KlineData>()
        for (item in arr.W) {
            try {
                val kline = when (item) {
                    is uc.i_2 -> {
                        // Object format: { time, open, high, low, close, vol }
                        val obj = item.g()
                        KlineData(
                            time = obj.l("time")?.h() ?: 0L,
                            open = obj.l("open")?.a() ?: 0.0,
                            high = obj.l("high")?.a() ?: 0.0,
                            low = obj.l("low")?.a() ?: 0.0,
                            close = obj.l("close")?.a() ?: 0.0,
                            volume = obj.l("vol")?.a() ?: obj.l("volume")?.a() ?: 0.0
                        )
                    }
                    is uc.e_2 -> {
                        // Array format: [time, open, high, low, close, vol]
                        val values = item.e()
                        KlineData(
                            time = values.l(0).h(),
                            open = values.l(1).a(),
                            high = values.l(2).a(),
                            low = values.l(3).a(),
                            close = values.l(4).a(),
                            volume = values.l(5).a()
                        )
                    }
                    else -> null
                }
                if (kline != null) klines.add(kline)
            } catch (e: Exception) {
                // This parser logs each failed row, while the other parsers drop failed items
                // silently.
                LogUtils.logError("Kline parse error: ", e.message, "WebSocketManager")
            }
        }
        if (klines.isNotEmpty()) _klines.emit(klines)
    }

    /**
     * Object levels read price, volume or vol, and total, each defaulting to 0.0; array levels
     * take price at index 0 and volume at index 1 through the two-argument constructor.
     */
    private fun parseLevel(element: uc.f_2): OrderBookLevel? {
        return when (element) {
            is uc.i_2 -> {
                val obj = element.g()
                val price = obj.l("price")?.a() ?: 0.0
                // A present volume key wins over vol, even when vol is also present.
                val vol = (obj.l("volume") ?: obj.l("vol"))?.a() ?: 0.0
                val total = obj.l("total")?.a() ?: 0.0
                OrderBookLevel(price, vol, total)
            }
            is uc.e_2 -> {
                val arr = element.e()
                OrderBookLevel(arr.l(0).a(), arr.l(1).a())
            }
            else -> null
        }
    }

    /**
     * A plain "ping" gets a plain "pong", and a JSON ping event gets a JSON pong. Sends go through
     * sendLock. Every exception is logged here and not rethrown.
     */
    suspend fun handleSocketText(text: String) {
        try {
            // Only an exact plain-text ping is answered this way.
            if (text == "ping") {
                synchronized(sendLock) {
                    spotSocket?.send("pong")
                }
                return
            }
            // Any other text that is not JSON is logged as a server error and dropped.
            if (!text.startsWith("{") && !text.startsWith("[")) {
                Log.w("WebSocketManager", "Server error text: $text")
                return
            }
            // asJsonObject throws for a top-level array; the catch at the end logs it.
            val obj = com.google.gson.JsonParser.parseString(text).asJsonObject
            val event = obj.get("event")?.asString
            if (event == "ping") {
                synchronized(sendLock) {
                    spotSocket?.send("{\"event\":\"pong\"}")
                }
                return
            }
            if (event == "pong") return
            // Frames without a channel or data are dropped, and a missing symbol becomes "".
            val channel = obj.get("channel")?.asString ?: return
            val symbol = obj.get("symbol")?.asString ?: ""
            val data = obj.get("data") ?: return

            // Drop symbol-specific updates that belong to another symbol than the current one
            val currentSymbol = currentSymbol
            // With currentSymbol "btcusdt", a getOrderBook frame for "ethusdt" is dropped. Ticker
            // channels and frames with an empty symbol always pass.
            if (currentSymbol != null && symbol.isNotEmpty() && symbol != currentSymbol &&
                (channel == "getOrderBook" || channel == "getRealtimeTradeList" || channel == "getKlineData")
            ) {
                return
            }

            // Channels not listed here are ignored.
            when (channel) {
                "get24HMarketForAll" -> parseTickers(data)
                "getOrderBook" -> parseOrderBook(symbol, data)
                "get24HMarket" -> {
                    // Array data is first emitted whole to tickersFlow. Then each object item
                    // matching currentSymbol, or the frame's symbol when currentSymbol is null, is
                    // emitted to tickerFlow. When that target is empty, every object item is
                    // emitted.
                    if (data is com.google.gson.JsonArray) {
                        parseTickers(data)
                        val target = currentSymbol ?: symbol
                        for (item in data.asJsonArray) {
                            if (item is com.google.gson.JsonObject) {
                                val itemSymbol = item.asJsonObject.get("symbol")?.asString
                                if (itemSymbol != target && target.isNotEmpty()) continue
                                parseTicker(itemSymbol ?: "", item.asJsonObject)
                            }
                        }
                    } else if (data is com.google.gson.JsonObject) {
                        // An object payload takes the frame's symbol, not a symbol field inside
                        // it.
                        parseTicker(symbol, data.asJsonObject)
                    }
                }
                "getRealtimeTradeList" -> parseTrades(data)
                "getKlineData" -> parseKlines(data)
            }
        } catch (e: Exception) {
            // Exceptions thrown in the parse methods also end up here, so one bad frame never
            // stops the caller.
            Log.e("WebSocketManager", "Parse error: ${e.message}", e)
        }
    }

    fun connectSpot() {
        // Once marked connected, or while a socket is still opening, this never opens a second
        // socket; the listener clears spotSocket when that socket fails or closes.
        if (spotConnected || spotSocket != null) return
        val builder = ac.x_2(5)
        builder.N("wss://wss.pro.gold/newserver")
        val request = kn.f0_2(builder)
        spotSocket = client.b(request, ExchangeSocketListener(this, 0))
    }

    fun connectFutures() {
        // Unlike connectSpot, this checks only futuresConnected, not whether futuresSocket is
        // already set.
        if (futuresConnected) return
        val builder = ac.x_2(5)
        builder.N("wss://wss.pro.gold/futures")
        val request = kn.f0_2(builder)
        futuresSocket = client.b(request, ExchangeSocketListener(this, 1))
    }

    /**
     * Nothing is sent when futuresSocket is null, and send failures are only logged.
     */
    fun sendFutures(message: String) {
        try {
            synchronized(sendLock) { futuresSocket?.a(message) }
        } catch (e: Exception) {
            LogUtils.logError("Futures send failed: ", e.message, "WebSocketManager")
        }
    }

    fun sendSubscription(sub: WsSubscription) {
        // The subscription is not sent or queued here; this call only starts a connection.
        if (!spotConnected) {
            Log.w("WebSocketManager", "WebSocket not connected, reconnecting before subscribe...")
            connectSpot()
            return
        }
        // The payload is encoded before the lock is taken, so the lock covers only the write.
        val payload = encoder.h(sub)
        try {
            // A missing socket yields false. A false result or an exception clears spotConnected,
            // so the next subscription attempt, once the listener has let go of the dead socket,
            // reconnects instead of writing to it.
            val sent = synchronized(sendLock) { spotSocket?.h(1, n9.g_2.i(payload)) ?: false }
            if (!sent) {
                Log.w("WebSocketManager", "WebSocket send returned false, marking disconnected")
                spotConnected = false
            }
        } catch (e: Exception) {
            LogUtils.logError("Send failed: ", e.message, "WebSocketManager")
            spotConnected = false
        }
    }

    /**
     * With nothing pending, this only sets the field to null.
     */
    fun cancelSpotReconnect() {
        spotReconnectTask?.let { mainHandler.removeCallbacks(it) }
        spotReconnectTask = null
    }

    fun cancelFuturesReconnect() {
        futuresReconnectTask?.let { mainHandler.removeCallbacks(it) }
        futuresReconnectTask = null
    }

    fun subscribe(channel: String, symbol: String?, params: String?) {
        val sub = WsSubscription("sub", channel, symbol, params)
        // subscribe("getOrderBook", null, null) gives the key "getOrderBook:all:".
        val key = channel + ":" + (symbol ?: "all") + ":" + (params ?: "")
        spotSubscriptions[key] = sub
        sendSubscription(sub)
    }

    fun subscribeFutures(channel: String, symbol: String?, params: String?) {
        val sub = WsSubscription("sub", channel, symbol, params)
        // A null symbol is concatenated as the text "null", giving keys such as
        // "futures:getKlineData:null:".
        val key = "futures:" + channel + ":" + symbol + ":" + (params ?: "")
        futuresSubscriptions[key] = sub
        // While futures is disconnected, the subscription is only stored in futuresSubscriptions
        // and not sent.
        if (futuresConnected) {
            val payload = encoder.h(sub)
            sendFutures(payload)
        }
    }

}
