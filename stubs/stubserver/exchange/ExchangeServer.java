// Stand-in for the exchange gateway (https://exchange.example/gateway/, a server that can't be had):
// a small local HTTP server on 127.0.0.1 that answers the routes the app calls from ExchangeState,
// in the app's {code, message, data} envelope (code 1 = success). Bodies the app RSA-encrypts
// (aesToken query, fund passwords) are read with this server's own key pair: the start command and
// tests point RsaCryptoUtil.PUBLIC_KEY at publicKey(), as they point the host at baseUrl(). The
// market socket (ExchangeSocket) runs beside it at socketUrl().
package stubserver.exchange;

import stubserver.LocalHttpServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import javax.crypto.Cipher;
import stubserver.exchange.ExchangeState.Coin;
import stubserver.exchange.ExchangeState.Record;
import stubserver.exchange.ExchangeState.Refusal;
import stubserver.exchange.ExchangeState.User;
import stubserver.exchange.ExchangeState.Voucher;

public final class ExchangeServer extends LocalHttpServer<ExchangeServer> {

    /** One request as the routes see it. */
    public final class Req {
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> pathVars = new HashMap<>();
        public JsonObject body = new JsonObject();
        final HttpExchange ex;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        Req(HttpExchange ex) { this.ex = ex; }
        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        public User user() { return state.userOf(header("accessToken")); }
        public String str(String key) {
            String q = query.get(key);
            if (q != null) return q;
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
        public double num(String key) { String s = str(key); return s == null ? 0 : Double.parseDouble(s); }
        public int intOr(String key, int dflt) { String s = str(key); return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s); }
    }

    private final ExchangeState state = new ExchangeState();
    private final Gson gson = new Gson();
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private final KeyPair keys;
    private ExchangeSocket socket;

    public ExchangeServer() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
        routes();
        ExchangeAiChat.install(this);
        ExchangeAppFiles.install(this);
        ExchangeQuant.install(this);
        ExchangePrediction.install(this);
        ExchangePrices.install(this);
    }

    public ExchangeState state() { return state; }

    /** Base64 X.509 public key the app encrypts aesToken bodies and passwords with. */
    public String publicKey() { return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()); }

    /** Starts HTTP on 127.0.0.1:port and the market socket on 127.0.0.1:socketPort (0 = a free port); returns this. */
    public synchronized ExchangeServer start(int port, int socketPort) throws IOException {
        super.start(port);
        socket = new ExchangeSocket(state.market, state.futures, socketPort);
        socket.start();
        return this;
    }

    @Override
    public ExchangeServer start(int port) throws IOException { return start(port, 0); }

    /** What the host setting points at: http://127.0.0.1:port */
    @Override
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    /** The market socket: ws://127.0.0.1:port (waits until it listens). */
    public String socketUrl() {
        for (int i = 0; i < 200 && socket.getPort() == 0; i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        return "ws://127.0.0.1:" + socket.getPort();
    }

    /** Stops outside the server's lock, as LocalHttpServer.stop does. */
    @Override
    public void stop() {
        super.stop();
        ExchangeSocket open;
        synchronized (this) { open = socket; socket = null; }
        if (open != null) {
            try { open.close(); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); }
        }
    }

    // ---- routes ----

    private void routes() {
        get("userProbe/userLogin/getPublicKey", r -> publicKey());
        get("userProbe/userLogin/walletNonce", r -> {
            String address = r.str("walletAddress");
            String nonce = state.newNonce(address);
            return map("nonce", nonce, "challenge", ExchangeState.bindChallenge(address, nonce),
                    "expireAt", System.currentTimeMillis() + 300_000);
        });
        post("userProbe/userLogin/walletLogin", r -> {
            Object[] res = state.login(r.str("address"), r.str("nonce"), (long) r.num("ts"), r.str("signature"));
            User u = (User) res[0];
            return session(r, u, (String[]) res[1], map("isNewUser", res[2], "chainaccount", u.wallet));
        });
        post("userProbe/userLogin/refreshToken", r -> {
            String[] t = state.refresh(r.header("refreshToken"));
            User u = state.userOf(t[0]);
            return session(r, u, t, map("isNewUser", false, "chainaccount", u.wallet));
        });
        post("userProbe/userLogin/checkWalletBinding", r -> {
            // A wallet is bound to the account it signs in to (a wallet-only account has no name yet), as the app's
            // wallet gate reads it: a session whose wallet the server calls unbound is dropped at the start.
            User u = state.userByWallet(r.str("walletAddress"));
            boolean bound = u != null;
            return map("bound", bound, "userId", bound ? u.id : null, "name", bound ? mask(u.account) : null);
        });
        post("userProbe/userUser/sendVerifyCode", r -> {
            state.sendCode(r.str("account"));
            return map("account", mask(r.str("account")));
        });
        post("userProbe/userUser/bindWalletBySign", r -> {
            User u = state.bind(r.str("walletAddress"), r.str("nonce"), r.str("signature"), r.str("account"),
                    r.str("accountType"), r.str("countryCode"), r.str("verifyCode"));
            String[] t = state.openSession(u);
            boolean mobile = "mobile".equals(u.accountType);
            return session(r, u, t, map("mobileMasked", mobile ? mask(u.account) : null, "emailMasked", mobile ? null : mask(u.account)));
        });
        post("userProbe/userUser/unbindWallet", r -> {
            String old = state.unbind(r.user(), r.str("account"), r.str("verifyCode"));
            return map("unboundWalletMasked", mask(old), "rebound", false,
                    "cooldownUntil", System.currentTimeMillis() + 24 * 3600_000L);
        });
        get("userProbe/userUser/getUserUserById/{userId}", r -> userInfo(state.user(Long.parseLong(r.pathVars.get("userId")))));
        post("userProbe/userUser/realVerify", r -> {
            User u = r.user();
            if (r.str("realName") == null || r.str("realName").isBlank()) throw new Refusal(8401, "请输入姓名");
            // The name waits for the face check; the answer is the certify id that check verifies.
            u.pendingRealName = r.str("realName");
            u.pendingCertifyId = "cert-" + java.util.UUID.randomUUID();
            return u.pendingCertifyId;
        });
        post("userProbe/userUser/initAssetPwd", r -> {
            User u = r.user();
            if (u.fundPassword != null) throw new Refusal(8203, "资金密码已设置");
            u.fundPassword = secret(r.str("newPwd"));
            return null;
        });
        post("userProbe/userUser/updateAssetPwd", r -> {
            User u = r.user();
            if (u.fundPassword == null || !u.fundPassword.equals(secret(r.str("oldPwd")))) throw new Refusal(10004, "资金密码错误");
            u.fundPassword = secret(r.str("newPwd"));
            return null;
        });
        post("userProbe/userUser/probePhoneAssetPwdResetChallenge", r -> {
            User u = r.user();
            if (u.wallet == null) throw new Refusal(8057, "该账户未绑定钱包");
            String nonce = state.newNonce(u.wallet);
            return map("nonce", nonce, "challenge", ExchangeState.resetChallenge(u.wallet, nonce), "expireAt", System.currentTimeMillis() + 300_000);
        });
        post("userProbe/userUser/resetAssetPwdByProbePhoneSign", r -> {
            state.resetFundPassword(r.user(), r.str("nonce"), r.str("signature"), secret(r.str("newPwd")));
            return null;
        });
        Function<Req, Object> coinList = r -> {
            List<Object> out = new ArrayList<>();
            for (Coin c : state.coins.values()) for (String chain : c.chains)
                out.add(map("id", c.id, "coinName", c.name, "displayName", c.name, "chainType", ExchangeState.chainId(chain), "withdrawFee", c.withdrawFee,
                        "withdrawMin", c.minWithdraw, "maxWithdraw", c.maxWithdraw, "priceUsdt", c.priceUsdt,
                        "priceCny", c.priceUsdt * fx("USDCNH"), "c2cEnable", true, "depositEnable", true, "withdrawEnable", true));
            return out;
        };
        post("exAssetV3/coinConfig/queryCoinConfigList", coinList);
        post("exAssetV3/coinConfig/coinConfigPage", coinList);
        post("exOrderV3/orderManage/findExchangeUserAsset", r -> spotAssets(r.user()));
        post("exOrderV3/orderManage/findSymbolConfig", r -> {
            List<Object> out = new ArrayList<>();
            for (ExchangeMarket.Pair p : state.market.pairs.values())
                out.add(map("id", p.id, "symbol", p.symbol, "displaySymbol", p.symbol, "baseCoin", p.base, "quoteCoin", p.quote,
                        "pricePre", p.pricePre, "volumePre", p.volumePre, "price24Hour", String.valueOf(state.market.lastPrice(p.symbol)),
                        "minQty", p.minQty, "maxQty", p.maxQty, "takerFeeRate", p.takerFee, "makerFeeRate", p.makerFee,
                        "symbolType", "SPOT", "status", 1, "phoneVisible", true, "sortNum", p.id));
            return out;
        });
        post("exOrderV3/orderManage/bbtradeBuy", r -> order(state.market.place(r.user(), r.str("symbol"), true, "2".equals(r.str("type")), r.num("price"), r.num("volume"))));
        post("exOrderV3/orderManage/bbtradeSell", r -> order(state.market.place(r.user(), r.str("symbol"), false, "2".equals(r.str("type")), r.num("price"), r.num("volume"))));
        post("exOrderV3/orderManage/bbtradeRevoke", r -> order(state.market.revoke(r.user(), (long) r.num("id"))));
        post("exOrderV3/orderManage/findOrderByBean", r -> orders(r, true));
        post("exOrderV3/orderManage/findHistoryOrder", r -> orders(r, false));
        post("exAssetV3/exchangeUserAsset/getExchangeUserAsset", r -> spotAssets(r.user()));
        post("exAssetV3/exchangeUserAsset/assetStat", r -> {
            User u = r.user();
            double spot = 0, fiat = 0;
            for (Map.Entry<String, double[]> e : u.spot.entrySet()) spot += (e.getValue()[0] + e.getValue()[1]) * state.coin(e.getKey()).priceUsdt;
            for (Map.Entry<String, double[]> e : u.fiat.entrySet()) fiat += (e.getValue()[0] + e.getValue()[1]) * state.coin(e.getKey()).priceUsdt;
            return map("assetTotal", money(spot), "assetCnyTotal", money(spot * fx("USDCNH")),
                    "fiatTotal", money(fiat), "fiatCnyTotal", money(fiat * fx("USDCNH")));
        });
        post("exAssetV3/exchangeWalletAddress/getExchangeWalletAddressByUserId", r -> {
            User u = r.user();
            String wanted = r.str("chainType") != null ? r.str("chainType") : r.str("chain");
            if (wanted != null) {
                // One address per chain: any coin listed on it will do.
                String name = ExchangeState.chainName(wanted);
                for (Coin c : state.coins.values()) if (c.chains.contains(name)) return state.depositAddress(u.id, c.name, name);
                throw new Refusal(8102, "不支持该链: " + wanted);
            }
            List<Object> out = new ArrayList<>();
            for (Coin c : state.coins.values()) for (String chain : c.chains)
                out.add(map("coinName", c.name, "address", state.depositAddress(u.id, c.name, chain), "chainType", ExchangeState.chainId(chain), "memo", null));
            return out;
        });
        get("exAssetV3/exchangeDepositOperatin/getPageExchangeDepositOperatin", r ->
                page(r, records(r.user(), "deposit", r.str("coinName"))));
        get("exAssetV3/exchangeWithdrewtOperatin/getPageExchangeWithdrewtOperatin", r -> {
            String coinId = r.str("coinId");
            String coin = null;
            if (coinId != null) for (Coin c : state.coins.values()) if (String.valueOf(c.id).equals(coinId)) coin = c.name;
            return page(r, records(r.user(), "withdraw", coin));
        });
        get("exAssetV3/exchangeWithdrewAddress/getPageExchangeWithdrewAddress", r -> {
            List<Object> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> w : records(r.user(), "withdraw", r.str("coinName"))) {
                if (seen.contains(w.get("address") + "|" + w.get("chainType"))) continue;
                seen.add(w.get("address") + "|" + w.get("chainType"));
                out.add(map("id", w.get("id"), "coinId", state.coin((String) w.get("coinName")).id, "coinName", w.get("coinName"),
                        "chainType", w.get("chainType"), "address", w.get("address"), "comment", null));
            }
            return out;
        });
        post("exAssetV3/exchangeWithdrewtOperatin/getWithdrewFee", r -> state.coin(r.str("coinName")).withdrawFee);
        post("exAssetV3/exchangeWithdrewtOperatin/withdrewCoin", r -> {
            String address = r.str("toAddress") != null ? r.str("toAddress") : r.str("address");
            String chain = r.str("chainType") != null ? r.str("chainType") : r.str("chain");
            Record w = state.withdraw(r.user(), r.str("coinName"), chain, address, r.num("amount"), secret(r.str("password")));
            return w.id;
        });
        post("exAssetV3/exchangeWithdrewtOperatin/queryC2CList", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            synchronized (state) {
                for (int i = state.records.size() - 1; i >= 0; i--) {
                    Record c = state.records.get(i);
                    if (!c.kind.equals("c2c") || (c.userId != u.id && c.toUserId != u.id)) continue;
                    if (r.str("coinName") != null && !c.coinName.equalsIgnoreCase(r.str("coinName"))) continue;
                    out.add(map("id", c.id, "userId", c.userId, "toUserId", c.toUserId, "coinName", c.coinName,
                            "amount", money(c.amount), "fee", 0.0, "realAmount", c.amount, "tradeStatus", 6, "remark", c.remark,
                            "createTime", c.createTime, "updateTime", c.createTime));
                }
            }
            return out;
        });
        post("exAssetV3/exchangeUserAsset/transfer", r -> {
            User u = r.user();
            if (r.str("toUserId") != null || "c2c".equals(r.str("type")))
                return state.c2c(u, (long) r.num("toUserId"), r.str("coinName"), r.num("amount"), secret(r.str("password")), r.str("remark")).id;
            return state.move(u, r.str("coinName"), r.num("amount"), r.str("fromAccount"), r.str("toAccount")).id;
        });
        post("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Coin c : state.coins.values()) {
                double[] b = u.fiat.getOrDefault(c.name, new double[2]);
                out.add(map("coinName", c.name, "coinId", c.id, "balance", b[0] + b[1], "freeze", b[1], "available", b[0], "minWithdraw", 0.0));
            }
            return out;
        });
        post("fiatProbe/fiatAssetTransOperatin/userAssetTrans", r -> {
            // transType 1: spot -> fiat, 2: fiat -> spot.
            boolean toFiat = r.intOr("transType", 2) == 1;
            return state.move(r.user(), r.str("coinName"), r.num("amount"), toFiat ? "spot" : "fiat", toFiat ? "fiat" : "spot").id;
        });
        // ---- earn ----
        get("exAssetV3/earn/products/public", r -> {
            User u = optionalUser(r);
            List<Object> out = new ArrayList<>();
            for (ExchangeProducts.EarnPlan p : state.products.plans.values()) out.add(earnProduct(u, p));
            return out;
        });
        get("exAssetV3/earn/products", r -> {
            User u = r.user();
            double total = 0, today = 0, all = 0;
            List<Object> mine = new ArrayList<>();
            for (ExchangeProducts.EarnPlan p : state.products.plans.values()) {
                ExchangeProducts.EarnPosition e = state.products.position(u, p.coin);
                if (e.principal + e.interest <= 0 && e.paidTotal <= 0) continue;
                double price = state.coin(p.coin).priceUsdt;
                total += (e.principal + e.interest) * price; today += e.today * price; all += e.paidTotal * price;
                mine.add(earnProduct(u, p));
            }
            return map("totalAsset", total, "todayEarnings", today, "totalEarnings", all, "products", mine);
        });
        post("exAssetV3/earn/deposit", r -> {
            User u = r.user();
            state.products.deposit(u, r.str("coinName"), r.num("amount"));
            return earnProduct(u, state.products.plan(r.str("coinName")));
        });
        post("exAssetV3/earn/redeem", r -> {
            User u = r.user();
            state.products.redeem(u, r.str("coinName"), r.num("amount"));
            return earnProduct(u, state.products.plan(r.str("coinName")));
        });

        // ---- wind turbines ----
        post("userProbe/windTurbine/products", r -> {
            List<Object> out = new ArrayList<>();
            for (ExchangeProducts.Turbine t : state.products.turbines) out.add(turbine(t, null));
            return map("products", out);
        });
        post("userProbe/windTurbine/purchase", r -> {
            ExchangeProducts.Turbine t = state.products.turbine((long) r.num("id"));
            return turbine(t, state.products.buyTurbine(r.user(), t.id, secret(r.str("password"))));
        });
        post("userProbe/windTurbine/orders", r -> {
            User u = r.user();
            long now = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ExchangeProducts.TurbineOrder o : state.products.turbinesOf(u)) {
                String status = o.active(now) ? "ACTIVE" : "EXPIRED";
                if (r.str("status") != null && !r.str("status").isEmpty() && !r.str("status").equalsIgnoreCase(status)) continue;
                out.add(turbine(o.turbine, o));
            }
            return page(r, out);
        });
        post("userProbe/windTurbine/earnings", r -> {
            User u = r.user();
            ExchangeProducts.WindWallet w = state.products.windWallet(u);
            double rate = 0, balance = state.products.windBalance(u);
            long now = System.currentTimeMillis();
            for (ExchangeProducts.TurbineOrder o : state.products.turbinesOf(u)) if (o.active(now)) rate += o.turbine.ratePerSecond();
            String coin = state.products.turbines.get(0).coin;
            double remaining = ExchangeProducts.WIND_DAILY_CAP - w.dailyUsed;
            return map("balance", balance, "realTimeBalance", balance, "totalRatePerSecond", rate, "totalWithdrawn", w.withdrawn,
                    "spotAvailable", state.spot(u, coin)[0], "displayName", coin, "serverTime", now,
                    "withdrawable", Math.min(balance + w.queued, remaining), "pending", balance, "queued", w.queued,
                    "dailyCap", ExchangeProducts.WIND_DAILY_CAP, "dailyUsed", w.dailyUsed, "dailyRemaining", remaining, "settlementWindowDays", 7);
        });
        post("userProbe/windTurbine/withdraw", r -> {
            double[] w = state.products.windWithdraw(r.user());
            String status = w[2] <= 1e-9 ? "SUCCESS" : w[1] > 0 ? "PARTIAL" : "QUEUED";
            return map("requestedAmount", w[0], "paidAmount", w[1], "queuedAmount", w[2], "status", status,
                    "message", status.equals("SUCCESS") ? "已到账" : "超出今日额度的部分已排队");
        });

        // ---- grid ----
        get("grid-trading/api/v1/trading-pairs", r -> {
            List<Object> out = new ArrayList<>();
            for (ExchangeMarket.Pair p : state.market.pairs.values()) {
                double[] t = state.market.ticker(p.symbol);
                out.add(map("symbol", p.symbol, "base", p.base, "quote", p.quote, "lastPrice", t[3], "priceChange24h", t[0] == 0 ? 0 : (t[3] - t[0]) / t[0]));
            }
            return out;
        });
        post("grid-trading/api/v1/strategy/smart-mode", r -> {
            ExchangeMarket.Pair p = state.market.pair(r.str("symbol"));
            double last = state.market.lastPrice(p.symbol), investment = r.num("investment_amount");
            int levels = investment >= 1000 ? 20 : 10;
            return map("upperPrice", ExchangeMarket.round(last * 1.1, p.pricePre), "lowerPrice", ExchangeMarket.round(last * 0.9, p.pricePre),
                    "gridLevels", levels, "expectedApr", 0.12, "minInvestment", levels * last * p.minQty);
        });
        post("grid-trading/api/v1/strategy/create", r -> grid(state.products.createGrid(r.user(), r.str("symbol"), r.num("upperPrice"),
                r.num("lowerPrice"), r.intOr("gridLevels", 10), r.num("investmentAmount"), r.str("mode"))));
        get("grid-trading/api/v1/strategy/list", r -> {
            User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ExchangeProducts.Grid g : state.products.grids)
                if (g.userId == u.id && (r.str("status") == null || r.str("status").isEmpty() || r.str("status").equalsIgnoreCase(g.status))) out.add(grid(g));
            r.query.put("pageNum", r.query.getOrDefault("page", "1"));
            r.query.put("pageSize", r.query.getOrDefault("page_size", "50"));
            return page(r, out);
        });
        post("grid-trading/api/v1/strategy/{strategyId}/pause", r -> grid(state.products.setGrid(r.user(), Long.parseLong(r.pathVars.get("strategyId")), "pause")));
        post("grid-trading/api/v1/strategy/{strategyId}/resume", r -> grid(state.products.setGrid(r.user(), Long.parseLong(r.pathVars.get("strategyId")), "resume")));
        post("grid-trading/api/v1/strategy/{strategyId}/stop", r -> grid(state.products.setGrid(r.user(), Long.parseLong(r.pathVars.get("strategyId")), "stop")));

        // ---- P2P and invitations ----
        post("fiatProbe/fiat/bankPayPrice", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // A buyer sees the vendors' sell offers and the other way round.
            boolean buyer = !"2".equals(r.str("side"));
            for (ExchangeProducts.Offer o : state.products.offers) {
                if (!o.coin.equalsIgnoreCase(String.valueOf(r.str("coinName"))) || !o.fiat.equalsIgnoreCase(String.valueOf(r.str("priceCoin")))) continue;
                if (r.str("side") != null && o.sell != buyer) continue;
                if (r.str("payType") != null && !r.str("payType").equals(String.valueOf(o.payType))) continue;
                out.add(map("id", o.id, "userId", o.userId, "coinName", o.coin, "priceCoin", o.fiat, "price", o.price,
                        "availableAmount", o.available, "amount", o.available, "tradeMin", o.tradeMin, "tradeMax", o.tradeMax,
                        "payType", o.payType, "payTypeName", o.payTypeName, "vendorNick", o.vendor, "transCount", o.trades,
                        "transSuccessScale", o.trades == 0 ? 0 : (double) o.done / o.trades, "orderStatus", o.sell ? 1 : 2));
            }
            return page(r, out);
        });
        post("userProbe/userAccept/inviteSave", r -> {
            state.products.saveInvite(r.user(), r.str("inviteCode"));
            return null;
        });
        post("userProbe/userAccept/inviteInfo", r -> {
            User u = r.user();
            int count = state.products.invitedBy(u);
            return map("parentId", state.products.inviter.get(u.id), "count", count, "reward", count * 5.0,
                    "level", count >= 10 ? 2 : count >= 1 ? 1 : 0, "inviteCode", u.inviteCode);
        });
        // ---- futures ----
        get("futures/orderProbe/publicInfoMarket/symbolConfig", r -> {
            List<Object> out = new ArrayList<>();
            for (ExchangeFutures.Contract c : state.futures.contracts.values())
                out.add(map("id", c.id, "symbol", c.symbol, "displaySymbol", c.symbol, "base", c.base, "quote", c.quote, "pricePre", 2,
                        "volumePre", 2, "minQty", 0.01, "maxQty", 100000.0, "maxLeverage", c.maxLeverage, "makerFeeRate", c.makerFee,
                        "takerFeeRate", c.takerFee, "maintenanceMarginRate", c.mmr, "markPrice", c.mark, "symbolType", "STOCK_PERP",
                        "stockCode", c.stockCode, "nativeCurrency", "CNH", "market", "CN"));
            return out;
        });
        get("futures/orderProbe/publicInfoMarket/fundingRate", r -> {
            ExchangeFutures.Contract c = state.futures.contract(r.str("symbol"));
            long hour8 = 8 * 3600_000L;
            return map("symbol", c.symbol, "fundingRate", c.fundingRate, "nextFundingTime", (System.currentTimeMillis() / hour8 + 1) * hour8);
        });
        get("futures/orderProbe/balance", r -> futuresBalance(r.user(), state.futures.contract(r.str("symbol")).quote));
        get("futures/orderProbe/balance/list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (String coin : new java.util.TreeSet<>(u.futures.keySet())) out.add(futuresBalance(u, coin));
            return out;
        });
        get("futures/orderProbe/userConfig", r -> {
            Object[] cfg = state.futures.config(r.user(), r.str("symbol"));
            return map("symbol", state.futures.contract(r.str("symbol")).symbol, "leverage", cfg[0], "marginMode", cfg[1]);
        });
        post("futures/orderProbe/userConfig/update", r -> {
            state.futures.setConfig(r.user(), r.str("symbol"), r.str("leverage") == null ? null : r.intOr("leverage", 20), r.str("marginMode"));
            return null;
        });
        post("futures/orderProbe/order", r -> {
            String tp = r.str("takeProfit"), sl = r.str("stopLoss"), price = r.str("price");
            ExchangeFutures.Order o = state.futures.place(r.user(), r.str("symbol"), r.str("type"), price == null ? null : Double.valueOf(price),
                    r.num("quantity"), r.str("positionEffect"), r.str("positionSide"), r.str("leverage") == null ? null : r.intOr("leverage", 20),
                    r.str("marginMode"), tp == null ? null : Double.valueOf(tp), sl == null ? null : Double.valueOf(sl));
            return futuresOrder(o);
        });
        post("futures/orderProbe/order/cancel", r -> {
            state.futures.cancel(r.user(), (long) r.num("orderId"));
            return null;
        });
        get("futures/orderProbe/order/open", r -> {
            List<Object> out = new ArrayList<>();
            for (ExchangeFutures.Order o : state.futures.openOrdersOf(r.user(), r.str("symbol"))) out.add(futuresOrder(o));
            return out;
        });
        get("futures/orderProbe/positions/open", r -> {
            List<Object> out = new ArrayList<>();
            for (ExchangeFutures.Position p : state.futures.positionsOf(r.user(), r.str("symbol")))
                out.add(map("id", String.valueOf(p.id), "userId", p.userId, "symbol", p.c.symbol, "side", p.isLong ? "LONG" : "SHORT",
                        "leverage", p.leverage, "quantity", p.qty, "entryPrice", p.entry, "takeProfit", p.takeProfit, "stopLoss", p.stopLoss,
                        "unrealizedPnl", p.pnl(), "realizedPnl", p.realized, "margin", p.margin, "collateral", p.c.quote,
                        "maintenanceMarginRate", p.c.mmr, "liquidationPrice", p.liquidation(), "marginMode", p.marginMode,
                        "openTime", p.openTime, "status", "OPEN"));
            return out;
        });
        get("futures/orderProbe/positions/accountHealth", r -> {
            User u = r.user();
            double available = 0, frozen = 0, used = 0, pnl = 0;
            for (double[] w : u.futures.values()) { available += w[0]; frozen += w[1]; }
            for (ExchangeFutures.Position p : state.futures.positionsOf(u, null)) { used += p.margin; pnl += p.pnl(); }
            double total = available + frozen + used + pnl;
            return map("totalMargin", total, "usedMargin", used, "availableMargin", available, "marginLevel", used == 0 ? 0.0 : total / used, "unrealizedPnl", pnl);
        });
        post("futures/orderProbe/positions/tpSl", r -> {
            String tp = r.str("takeProfit"), sl = r.str("stopLoss");
            state.futures.setTpSl(r.user(), r.str("symbol"), r.str("positionSide") != null ? r.str("positionSide") : r.str("side"),
                    tp == null ? null : Double.valueOf(tp), sl == null ? null : Double.valueOf(sl));
            return null;
        });
        // ---- announcements, pid resolution, verify, quant token ----
        get("userProbe/userNewInfo/getPageUserNewInfo", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (state) {
                for (int i = state.notices.size() - 1; i >= 0; i--) {
                    Map<String, Object> n = state.notices.get(i);
                    if (r.str("type") != null && !String.valueOf(n.get("type")).equals(r.str("type"))) continue;
                    out.add(n);
                }
            }
            return page(r, out);
        });
        get("userProbe/userNewInfo/getUserNewInfoById/{id}", r -> {
            synchronized (state) {
                for (Map<String, Object> n : state.notices) if (String.valueOf(n.get("id")).equals(r.pathVars.get("id"))) return n;
            }
            throw new Refusal(8904, "公告不存在");
        });
        get("userProbe/userLogin/user/resolvePidChallenge", r -> {
            String address = r.str("walletAddress");
            String nonce = state.newNonce(address);
            return map("nonce", nonce, "challenge", ExchangeState.bindChallenge(address, nonce), "expireAt", System.currentTimeMillis() + 300_000);
        });
        post("userProbe/userLogin/user/resolvePidBySign", r -> {
            String address = r.str("walletAddress");
            state.checkChallenge(address, r.str("nonce"), r.str("signature"));
            User u = state.userByWallet(address);
            return map("status", u == null ? "NOT_FOUND" : "OK", "pid", u == null ? null : u.id, "reason", u == null ? "钱包未注册" : null);
        });
        post("userProbe/userUser/checkVerify", r -> {
            User u = r.user();
            String certifyId = r.str("certifyId");
            if (certifyId != null) {
                if (!certifyId.equals(u.pendingCertifyId)) throw new Refusal(8402, "kyc verify fail");
                u.realName = u.pendingRealName;
                u.isVerify = "2";
                u.pendingCertifyId = null;
            }
            return userInfo(u);
        });
        post("userProbe/userApi/quant/token", r -> {
            User u = r.user();
            if (!"2".equals(u.isVerify)) throw new Refusal(40301, "请先完成实名认证");
            return map("token", state.openSession(u)[0]);
        });
        get("futures/orderProbe/publicInfoMarket/fxRates", r -> map("USDCNH", fx("USDCNH"), "USDHKD", fx("USDHKD")));
        post("exAssetV3/shkd/verify", r -> voucher(state.voucher(r.str("token"))));
        post("exAssetV3/shkd/confirm", r -> {
            Voucher v = state.voucher(r.str("token"));
            Record c = state.credit(r.user(), v.token);
            Map<String, Object> out = voucher(v);
            out.put("exchangeOrderId", String.valueOf(c.id));
            out.put("status", "SUCCESS");
            return out;
        });
    }

    /** Adds a route kept in another file (ExchangeAiChat). */
    public void route(String method, String path, Function<Req, Object> f) { routes.put(method + " " + path, f); }
    private void get(String path, Function<Req, Object> f) { routes.put("GET " + path, f); }
    private void post(String path, Function<Req, Object> f) { routes.put("POST " + path, f); }

    private Object session(Req r, User u, String[] t, Map<String, Object> extra) {
        r.outHeaders.put("accessToken", t[0]);
        r.outHeaders.put("refreshToken", t[1]);
        Map<String, Object> out = map("userId", u.id, "accessToken", t[0], "refreshToken", t[1]);
        out.putAll(extra);
        return out;
    }

    private Map<String, Object> userInfo(User u) {
        boolean mobile = "mobile".equals(u.accountType);
        return map("id", u.id, "email", mobile ? null : u.account, "mobile", mobile ? u.account : null, "countryCode", u.countryCode,
                "realName", u.realName, "nickname", u.nickname, "isVerify", u.isVerify, "phoneVerified", mobile,
                "emailVerified", u.account != null && !mobile, "assetPassword", u.fundPassword == null ? null : "******",
                "inviteCode", u.inviteCode);
    }

    private User optionalUser(Req r) {
        try { return r.user(); } catch (Refusal e) { return null; }
    }

    private Map<String, Object> earnProduct(User u, ExchangeProducts.EarnPlan p) {
        ExchangeProducts.EarnPosition e = u == null ? new ExchangeProducts.EarnPosition() : state.products.position(u, p.coin);
        return map("coinName", p.coin, "displayName", p.coin, "apy", p.apy, "totalBalance", e.principal + e.interest,
                "principalAmount", e.principal, "accruedInterest", e.interest, "todayEarnings", e.today,
                "spotAvailable", u == null ? 0.0 : state.spot(u, p.coin)[0], "minDeposit", p.minDeposit, "minRedeem", p.minRedeem,
                "lastUpdateTime", e.updated);
    }

    private Map<String, Object> turbine(ExchangeProducts.Turbine t, ExchangeProducts.TurbineOrder o) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = map("id", o == null ? t.id : o.id, "level", t.level, "roi", t.roi, "investDays", t.investDays, "price", t.price,
                "coinName", t.coin, "displayName", t.coin, "available", "1", "baseEarnings", t.total(), "maxBoost", 0, "boostEach", 0.0,
                "ratePerSecond", t.ratePerSecond(), "payCoinName", t.payCoin, "payDisplayName", t.payCoin);
        if (o != null) {
            m.put("currentEarnings", o.produced(now));
            m.put("createdAt", o.createdAt);
            m.put("expiresAt", o.expiresAt);
            m.put("lastSettleAt", now);
            m.put("status", o.active(now) ? "ACTIVE" : "EXPIRED");
            m.put("orderNo", "WT" + o.id);
            m.put("totalAva", t.total());
        }
        return m;
    }

    private Map<String, Object> grid(ExchangeProducts.Grid g) {
        return map("id", g.id, "symbol", g.symbol, "status", g.status, "gridLevels", g.levels, "upperPrice", g.upper, "lowerPrice", g.lower,
                "baseAmount", g.investment, "mode", g.mode, "totalProfit", 0.0, "totalTrades", 0, "successRate", 0.0,
                "unrealizedProfit", 0.0, "createTime", g.createTime);
    }

    private Map<String, Object> futuresBalance(User u, String coin) {
        double[] w = state.futures.wallet(u, coin);
        double margins = 0;
        for (ExchangeFutures.Position p : state.futures.positionsOf(u, null)) if (p.c.quote.equals(state.coin(coin).name)) margins += p.margin;
        return map("id", (long) state.coin(coin).id, "coinName", state.coin(coin).name, "coinId", state.coin(coin).id, "available", w[0],
                "freeze", w[1] + margins, "balance", w[0] + w[1] + margins);
    }

    private Map<String, Object> futuresOrder(ExchangeFutures.Order o) {
        return map("orderId", String.valueOf(o.id), "symbol", o.c.symbol, "type", o.market ? "MARKET" : "LIMIT",
                "positionSide", o.isLong ? "LONG" : "SHORT", "positionEffect", o.open ? "OPEN" : "CLOSE", "price", o.price,
                "quantity", o.qty, "filledQuantity", o.status.equals("FILLED") ? o.qty : 0.0, "status", o.status,
                "leverage", o.leverage, "createTime", o.createTime);
    }

    private Map<String, Object> order(ExchangeMarket.Order o) {
        return map("orderId", String.valueOf(o.id), "symbol", o.pair.symbol, "type", o.market ? "2" : "1", "side", o.buy ? "1" : "2",
                "price", o.price, "volume", o.volume, "dealVolume", o.dealVolume, "dealMoney", o.dealMoney,
                "avgPrice", o.dealVolume > 0 ? o.dealMoney / o.dealVolume : 0.0, "status", o.status, "createTime", o.createTime, "fee", o.fee);
    }

    private Object orders(Req r, boolean open) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (ExchangeMarket.Order o : state.market.ordersOf(r.user(), r.str("symbol"), open)) all.add(order(o));
        Object page = page(r, all);
        r.outHeaders.remove("X-Total");
        return map("count", all.size(), "orderList", page);
    }

    private List<Object> spotAssets(User u) {
        List<Object> out = new ArrayList<>();
        for (Coin c : state.coins.values()) {
            double[] b = u.spot.getOrDefault(c.name, new double[2]);
            out.add(map("coinName", c.name, "coinId", c.id, "available", b[0], "freeze", b[1], "balance", b[0] + b[1],
                    "btcValue", (b[0] + b[1]) * c.priceUsdt / state.coin("BTC").priceUsdt, "usdtValue", (b[0] + b[1]) * c.priceUsdt,
                    "depositEnable", true, "withdrawEnable", true));
        }
        return out;
    }

    private List<Map<String, Object>> records(User u, String kind, String coin) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state) {
            for (int i = state.records.size() - 1; i >= 0; i--) {
                Record c = state.records.get(i);
                if (c.userId != u.id || !c.kind.equals(kind) || (coin != null && !coin.isEmpty() && !c.coinName.equalsIgnoreCase(coin))) continue;
                out.add(map("id", c.id, "coinName", c.coinName, "type", kind, "amount", c.amount, "status", 1, "address", c.address,
                        "txHash", c.txHash, "createTime", c.createTime, "fee", c.fee, "chainType", c.chainType));
            }
        }
        return out;
    }

    private Object page(Req r, List<Map<String, Object>> all) {
        int size = Math.max(1, r.intOr("pageSize", 20)), num = Math.max(1, r.intOr("pageNum", 1));
        r.outHeaders.put("X-Total", String.valueOf(all.size()));
        return all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
    }

    private Map<String, Object> voucher(Voucher v) {
        return map("token", v.token, "amount", v.amount, "coin", v.coin, "outOrderNo", v.outOrderNo, "score", money(v.amount),
                "status", "PENDING", "createTime", String.valueOf(v.createTime));
    }

    static double fx(String pair) { return pair.equals("USDCNH") ? 7.12 : 7.8; }

    private static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    private static String mask(String s) {
        if (s == null) return null;
        return s.length() <= 7 ? s.charAt(0) + "***" : s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** An RSA-encrypted value from the app read with this server's key; a plain value is taken as is. */
    String secret(String value) {
        if (value == null) return null;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(c.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    // ---- HTTP ----

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        int status = 200;
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^gateway/", "");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) r.query.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String aes = r.query.remove("aesToken");
            // The app URL-encodes the token before the query builder encodes it again.
            if (aes != null && aes.contains("%")) aes = dec(aes);
            if (aes != null && !aes.isEmpty()) text = secret(aes);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String p : text.split("&")) {
                    int i = p.indexOf('=');
                    if (i > 0) r.body.addProperty(dec(p.substring(0, i)), dec(p.substring(i + 1)));
                }
            } else if (text.startsWith("\"")) {
                // Trade bodies come as one RSA token in a JSON string.
                r.body = JsonParser.parseString(secret(JsonParser.parseString(text).getAsString())).getAsJsonObject();
            } else if (text.startsWith("{")) {
                r.body = JsonParser.parseString(text).getAsJsonObject();
            }
            Function<Req, Object> f = find(ex.getRequestMethod() + " " + path, r);
            if (f == null) {
                status = 404;
                env.put("code", 404);
                env.put("message", "no route " + path);
            } else {
                Object data = f.apply(r);
                env.put("code", 1);
                env.put("message", "success");
                env.put("data", data);
                if (data instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) env.putIfAbsent((String) e.getKey(), e.getValue());
                String total = r.outHeaders.remove("X-Total");
                if (total != null) env.put("total", Integer.parseInt(total));
            }
        } catch (Refusal e) {
            env.put("code", e.code);
            env.put("message", e.getMessage());
        } catch (RuntimeException e) {
            env.put("code", 500);
            env.put("message", String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> h : r.outHeaders.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Function<Req, Object> find(String key, Req r) {
        Function<Req, Object> f = routes.get(key);
        if (f != null) return f;
        String[] want = key.split("/");
        for (Map.Entry<String, Function<Req, Object>> e : routes.entrySet()) {
            String[] have = e.getKey().split("/");
            if (have.length != want.length || !e.getKey().contains("{")) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < have.length && ok; i++) {
                if (have[i].startsWith("{")) vars.put(have[i].substring(1, have[i].length() - 1), want[i]);
                else ok = have[i].equals(want[i]);
            }
            if (ok) { r.pathVars.putAll(vars); return e.getValue(); }
        }
        return null;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
