// Stand-in for the exchange backend's data (the real exchange gateway can't be had): users, wallet
// bindings, sessions, verify codes, spot and fiat balances, deposit addresses, deposits, withdrawals,
// transfers, SHKD vouchers and the IM proxy's red packets (paid from and to spot balances), all kept in memory and changed only by the operations below.
package stubserver.exchange;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public final class ExchangeState {

    /** A refused request: its code and message go back in the envelope. */
    public static final class Refusal extends RuntimeException {
        public final int code;
        public Refusal(int code, String message) { super(message); this.code = code; }
    }

    /** One listed coin: id, the chains it moves on, price in USDT and withdraw limits. */
    public static final class Coin {
        public final int id; public final String name; public final List<String> chains;
        public final double priceUsdt, withdrawFee, minWithdraw, maxWithdraw;
        Coin(int id, String name, double priceUsdt, double withdrawFee, double minWithdraw, double maxWithdraw, String... chains) {
            this.id = id; this.name = name; this.priceUsdt = priceUsdt; this.withdrawFee = withdrawFee;
            this.minWithdraw = minWithdraw; this.maxWithdraw = maxWithdraw; this.chains = List.of(chains);
        }
    }

    public static final class User {
        public final long id; public String account, accountType, countryCode, nickname;
        public String wallet; public String fundPassword; public String isVerify = "0"; public String realName;
        public String pendingRealName, pendingCertifyId;  // a real-name check waiting for its face check
        public final String inviteCode;
        public final Map<String, double[]> spot = new LinkedHashMap<>();   // coin -> {available, frozen}
        public final Map<String, double[]> fiat = new LinkedHashMap<>();   // coin -> {available, frozen}
        public final Map<String, double[]> futures = new LinkedHashMap<>(); // coin -> {available, frozen}
        User(long id) { this.id = id; this.inviteCode = "INV" + id; }
    }

    public static final class Record {
        public final long id; public final long userId; public final String kind, coinName, address, chainType, txHash;
        public final double amount, fee; public final long createTime; public long toUserId; public String remark;
        Record(long id, long userId, String kind, String coinName, double amount, double fee, String address, String chainType, String txHash) {
            this.id = id; this.userId = userId; this.kind = kind; this.coinName = coinName; this.amount = amount; this.fee = fee;
            this.address = address; this.chainType = chainType; this.txHash = txHash; this.createTime = System.currentTimeMillis();
        }
    }

    public static final class Voucher {
        public final String token, outOrderNo, coin; public final double amount; public final long createTime = System.currentTimeMillis();
        public long creditedTo;
        Voucher(String token, String outOrderNo, String coin, double amount) { this.token = token; this.outOrderNo = outOrderNo; this.coin = coin; this.amount = amount; }
    }

    public final Map<String, Coin> coins = new LinkedHashMap<>();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, Long> sessions = new ConcurrentHashMap<>();        // access token -> user
    public final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();   // refresh token -> user
    public final Map<String, String> nonces = new ConcurrentHashMap<>();        // nonce -> lower-case address
    public final Map<String, String> verifyCodes = new ConcurrentHashMap<>();   // account -> code last sent
    public final List<Record> records = new ArrayList<>();
    public final Map<String, Voucher> vouchers = new ConcurrentHashMap<>();
    /** Announcements: {id, title, content, createTime, type, showType, infoType}. */
    public final List<Map<String, Object>> notices = new ArrayList<>();

    /** Publishes an announcement; returns its id. */
    public synchronized long publishNotice(String title, String content, int type) {
        long id = notices.size() + 1;
        notices.add(ExchangeServer.map("id", id, "title", title, "content", content, "createTime", System.currentTimeMillis(),
                "type", type, "showType", 1, "infoType", type, "description", content.length() > 40 ? content.substring(0, 40) : content));
        return id;
    }
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 10001, nextRecordId = 1;

    public ExchangeState() {
        addCoin(new Coin(1, "USDT", 1.0, 1.0, 10, 50000, "TRON", "ETH"));
        addCoin(new Coin(2, "SHKD", 0.128, 0.5, 5, 100000, "TRON", "ETH"));
        addCoin(new Coin(3, "TCO", 0.35, 2.0, 20, 100000, "ETH"));
        addCoin(new Coin(4, "BTC", 65000.0, 0.0002, 0.001, 5, "BTC"));
        addCoin(new Coin(5, "SUSD", 1.0, 1.0, 10, 50000, "ETH"));
        addCoin(new Coin(6, "SO", 0.16, 1.0, 10, 100000, "ETH"));
        addCoin(new Coin(7, "SLI", 0.06, 1.0, 10, 100000, "ETH"));
        addCoin(new Coin(8, "SFE", 0.5, 1.0, 10, 100000, "ETH"));
        addCoin(new Coin(9, "SP", 0.01, 10.0, 100, 1000000, "ETH"));
        addCoin(new Coin(10, "SCNH", 0.14, 1.0, 10, 100000, "ETH"));
        // The Rydberg chain's (PRO) coins that red packets carry: OZ at about a dollar (the P2P offers' 7.12 CNY), PROBE at $2 (the start's swap pools).
        addCoin(new Coin(11, "OZ", 1.0, 1.0, 10, 100000, "PRO"));
        addCoin(new Coin(12, "PROBE", 2.0, 1.0, 10, 100000, "PRO"));
        market = new ExchangeMarket(this);
        products = new ExchangeProducts(this);
        futures = new ExchangeFutures(this);
        publishNotice("交易所上线 TCO/SHKD", "TCO/SHKD 现货交易对已开放, 充值 SHKD 即可交易.", 1);
    }

    public final ExchangeMarket market;
    public final ExchangeProducts products;
    public final ExchangeFutures futures;

    /** The market maker's account (id 1): not a wallet user. */
    synchronized User houseAccount() {
        User u = new User(1);
        u.nickname = "market-maker";
        users.put(u.id, u);
        return u;
    }

    private void addCoin(Coin c) { coins.put(c.name, c); }

    /** Chains travel as numeric ids (the coin config's chainType), the app's chain table (app.wallet5.chains); names are accepted too. */
    public static final Map<String, String> CHAIN_IDS = Map.of("8", "PRO", "5", "BSC", "2", "ETH", "3", "TRON", "4", "SOL", "9", "BASE");

    public static String chainName(String chain) {
        if (chain == null) return null;
        String name = CHAIN_IDS.get(chain.trim());
        return name != null ? name : chain.trim().toUpperCase(Locale.ROOT);
    }

    public static String chainId(String name) {
        for (Map.Entry<String, String> e : CHAIN_IDS.entrySet()) if (e.getValue().equals(name)) return e.getKey();
        return name;
    }

    public Coin coin(String name) {
        Coin c = name == null ? null : coins.get(name.toUpperCase(Locale.ROOT));
        if (c == null) throw new Refusal(8101, "币种不存在: " + name);
        return c;
    }

    // ---- users and sessions ----

    public synchronized User userOf(String accessToken) {
        Long id = accessToken == null ? null : sessions.get(accessToken);
        if (id == null) throw new Refusal(401, "登录已过期, 请重新登录");
        return users.get(id);
    }

    public synchronized User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Refusal(8016, "用户不存在");
        return u;
    }

    public synchronized User userByWallet(String address) {
        for (User u : users.values()) if (address.equalsIgnoreCase(u.wallet)) return u;
        return null;
    }

    public synchronized User userByAccount(String account) {
        for (User u : users.values()) if (account.equals(u.account)) return u;
        return null;
    }

    private User newUser() {
        while (users.containsKey(nextUserId)) nextUserId++;
        User u = new User(nextUserId++);
        u.nickname = "user" + u.id;
        users.put(u.id, u);
        return u;
    }

    /** The user of an id, made when new: the IM service's user pgold_ID is exchange user ID (ImProxyServer, the start's `im ID`). */
    public synchronized User userOfId(long id) {
        return users.computeIfAbsent(id, k -> { User u = new User(k); u.nickname = "user" + k; return u; });
    }

    /** Opens a session for the user: {accessToken, refreshToken}. */
    public synchronized String[] openSession(User u) {
        String access = token(), refresh = token();
        sessions.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        return new String[]{access, refresh};
    }

    public synchronized String[] refresh(String refreshToken) {
        Long id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (id == null) throw new Refusal(401, "登录已过期, 请重新登录");
        return openSession(users.get(id));
    }

    public synchronized void logout(User u) {
        sessions.values().removeIf(v -> v == u.id);
        refreshTokens.values().removeIf(v -> v == u.id);
    }

    private String token() { return new BigInteger(130, random).toString(32); }

    // ---- wallet challenge, login and binding ----

    public synchronized String newNonce(String address) {
        String nonce = new BigInteger(64, random).toString(16);
        nonces.put(nonce, address.toLowerCase(Locale.ROOT));
        return nonce;
    }

    /** The text a wallet signs to bind itself to an account. */
    public static String bindChallenge(String address, String nonce) {
        return "ProbePhone Bind\naddress: " + address.toLowerCase(Locale.ROOT) + "\nnonce: " + nonce;
    }

    /** The text a bound wallet signs to reset its account's fund password. */
    public static String resetChallenge(String address, String nonce) {
        return "ProbePhone Reset Asset Password\naddress: " + address.toLowerCase(Locale.ROOT) + "\nnonce: " + nonce;
    }

    /** Sets a new fund password when the account's bound wallet signed the reset challenge. */
    public synchronized void resetFundPassword(User u, String nonce, String signature, String newPassword) {
        if (u.wallet == null) throw new Refusal(8057, "该账户未绑定钱包");
        takeNonce(nonce, u.wallet);
        checkSignature(resetChallenge(u.wallet, nonce), signature, u.wallet);
        if (newPassword == null || newPassword.length() < 6) throw new Refusal(8204, "资金密码至少 6 位");
        u.fundPassword = newPassword;
    }

    /** Takes a nonce once; it must have been issued for this address. */
    private void takeNonce(String nonce, String address) {
        String owner = nonce == null ? null : nonces.remove(nonce);
        if (owner == null || !owner.equalsIgnoreCase(address)) throw new Refusal(8009, "签名已过期, 请重新获取");
    }

    /** EIP-191 check: the signature over message must recover to address. */
    static void checkSignature(String message, String signature, String address) {
        try {
            byte[] sig = Numeric.hexStringToByteArray(signature);
            if (sig.length != 65) throw new IllegalArgumentException();
            byte v = sig[64];
            if (v < 27) v += 27;
            Sign.SignatureData data = new Sign.SignatureData(v, java.util.Arrays.copyOfRange(sig, 0, 32), java.util.Arrays.copyOfRange(sig, 32, 64));
            BigInteger key = Sign.signedPrefixedMessageToKey(message.getBytes(StandardCharsets.UTF_8), data);
            if (!("0x" + Keys.getAddress(key)).equalsIgnoreCase(address)) throw new IllegalArgumentException();
        } catch (Exception e) {
            throw new Refusal(8059, "钱包签名验证失败");
        }
    }

    /** Checks a wallet's signature over the challenge of a nonce issued to it (one use). */
    public synchronized void checkChallenge(String address, String nonce, String signature) {
        takeNonce(nonce, address);
        checkSignature(bindChallenge(address, nonce), signature, address);
    }

    /** Challenge login: a bound wallet enters its account, a new wallet gets its own account. */
    public synchronized Object[] login(String address, String nonce, long ts, String signature) {
        if (address == null || !EVM.matcher(address).matches()) throw new Refusal(8043, "钱包地址格式非法");
        takeNonce(nonce, address);
        String message = "ProbePhone Login\naddress: " + address.toLowerCase(Locale.ROOT) + "\nnonce: " + nonce + "\nts: " + ts;
        checkSignature(message, signature, address);
        User u = userByWallet(address);
        boolean isNew = u == null;
        if (isNew) { u = newUser(); u.wallet = address; }
        return new Object[]{u, openSession(u), isNew};
    }

    public synchronized String sendCode(String account) {
        if (account == null || account.isBlank()) throw new Refusal(8016, "请输入手机号或邮箱");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        verifyCodes.put(account, code);
        return code;
    }

    private void takeCode(String account, String code) {
        String sent = verifyCodes.get(account);
        if (sent == null) throw new Refusal(8009, "验证码已过期, 请重新获取");
        if (!sent.equals(code)) throw new Refusal(8010, "验证码错误");
        verifyCodes.remove(account);
    }

    /** Binds the wallet to the account named by mobile/email (made when new); returns the account. */
    public synchronized User bind(String address, String nonce, String signature, String account, String accountType, String countryCode, String code) {
        if (address == null || !EVM.matcher(address).matches()) throw new Refusal(8043, "钱包地址格式非法");
        takeCode(account, code);
        takeNonce(nonce, address);
        checkSignature(bindChallenge(address, nonce), signature, address);
        User target = userByAccount(account);
        User walletUser = userByWallet(address);
        if (target != null && walletUser == target) throw new Refusal(8056, "该地址已经是您的账户");
        if (target != null && target.wallet != null) throw new Refusal(8055, "该账户已绑其他钱包地址");
        if (target == null) {
            // A wallet-only account takes the mobile/email and keeps what it holds.
            target = walletUser != null && walletUser.account == null ? walletUser : newUser();
            target.account = account; target.accountType = accountType; target.countryCode = countryCode;
        } else if (walletUser != null) {
            walletUser.wallet = null;
        }
        target.wallet = address;
        return target;
    }

    /** Unbinds the wallet of the account (checked by code); returns the address it had. */
    public synchronized String unbind(User u, String account, String code) {
        if (u.account == null || !u.account.equals(account)) throw new Refusal(8016, "未找到该账户");
        takeCode(account, code);
        if (u.wallet == null) throw new Refusal(8057, "该账户未绑定钱包");
        String old = u.wallet;
        u.wallet = null;
        logout(u);
        return old;
    }

    // ---- balances ----

    double[] spot(User u, String coin) { return u.spot.computeIfAbsent(coin(coin).name, k -> new double[2]); }
    double[] fiat(User u, String coin) { return u.fiat.computeIfAbsent(coin(coin).name, k -> new double[2]); }

    private Record record(long userId, String kind, String coin, double amount, double fee, String address, String chain) {
        String hash = kind.equals("deposit") || kind.equals("withdraw") ? "0x" + sha(kind + nextRecordId + address + amount).substring(0, 64) : null;
        Record r = new Record(nextRecordId++, userId, kind, coin(coin).name, amount, fee, address, chain, hash);
        records.add(r);
        return r;
    }

    // ---- deposit addresses and deposits ----

    static final Pattern EVM = Pattern.compile("^0x[0-9a-fA-F]{40}$");
    static final Pattern TRON = Pattern.compile("^T[1-9A-HJ-NP-Za-km-z]{33}$");
    static final Pattern BTC = Pattern.compile("^(bc1[a-z0-9]{25,39}|[13][a-km-zA-HJ-NP-Z1-9]{25,34})$");
    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    /** The deposit address of a user on a chain (every coin of that chain shares it): fixed for that pair. */
    public String depositAddress(long userId, String coin, String chain) {
        Coin c = coin(coin);
        chain = chainName(chain);
        if (!c.chains.contains(chain)) throw new Refusal(8102, c.name + " 不支持该链: " + chain);
        String h = sha("deposit|" + userId + "|" + chain);
        if (!chain.equals("TRON") && !chain.equals("BTC")) return Keys.toChecksumAddress("0x" + h.substring(0, 40));
        StringBuilder s = new StringBuilder(chain.equals("TRON") ? "T" : "1");
        BigInteger n = new BigInteger(h, 16);
        while (s.length() < 34) { s.append(B58.charAt(n.mod(BigInteger.valueOf(58)).intValue())); n = n.divide(BigInteger.valueOf(58)); }
        return s.toString();
    }

    public static boolean validAddress(String chain, String address) {
        chain = chainName(chain);
        Pattern p = chain.equals("TRON") ? TRON : chain.equals("BTC") ? BTC : EVM;
        return address != null && p.matcher(address).matches();
    }

    /** A chain deposit reaching one of the server's deposit addresses credits its owner. */
    public synchronized Record deposit(String address, String coin, double amount) {
        for (User u : users.values()) for (String chain : coin(coin).chains)
            if (depositAddress(u.id, coin, chain).equals(address)) {
                spot(u, coin)[0] += amount;
                return record(u.id, "deposit", coin, amount, 0, address, chain);
            }
        throw new Refusal(8103, "未知充值地址");
    }

    // ---- withdraw, transfers, vouchers ----

    /** The app's fund-password codes (WithdrawViewModel2.ignoredErrorCodes): 10521 not set, 10004 wrong. */
    void checkFundPassword(User u, String password) {
        if (u.fundPassword == null) throw new Refusal(10521, "请先设置资金密码");
        if (!u.fundPassword.equals(password)) throw new Refusal(10004, "资金密码错误");
    }

    public synchronized Record withdraw(User u, String coin, String chain, String address, double amount, String password) {
        Coin c = coin(coin);
        chain = chainName(chain);
        if (chain == null || !c.chains.contains(chain)) throw new Refusal(8102, c.name + " 不支持该链: " + chain);
        if (!validAddress(chain, address)) throw new Refusal(8043, "提现地址格式无效");
        if (!(amount > 0)) throw new Refusal(8104, "请输入金额");
        if (amount < c.minWithdraw) throw new Refusal(8105, "最小提现 " + c.minWithdraw + " " + c.name);
        if (amount > c.maxWithdraw) throw new Refusal(8106, "单笔最大提现 " + c.maxWithdraw + " " + c.name);
        checkFundPassword(u, password);
        double[] b = spot(u, coin);
        if (b[0] < amount + c.withdrawFee) throw new Refusal(8107, "余额不足");
        b[0] -= amount + c.withdrawFee;
        return record(u.id, "withdraw", coin, amount, c.withdrawFee, address, chain);
    }

    /** C2C: spot balance from one user to another (the receiver must be KYC verified). */
    public synchronized Record c2c(User from, long toUserId, String coin, double amount, String password, String remark) {
        User to = users.get(toUserId);
        if (to == null) throw new Refusal(8016, "收款人不存在");
        if (to == from) throw new Refusal(8108, "不能转给自己");
        if (!"2".equals(to.isVerify)) throw new Refusal(8109, "收款人未完成实名认证");
        if (!(amount > 0)) throw new Refusal(8104, "请输入金额");
        checkFundPassword(from, password);
        double[] b = spot(from, coin);
        if (b[0] < amount) throw new Refusal(8107, "余额不足");
        b[0] -= amount;
        spot(to, coin)[0] += amount;
        Record r = record(from.id, "c2c", coin, amount, 0, null, null);
        r.toUserId = to.id; r.remark = remark;
        return r;
    }

    /** Moves balance between the user's own spot, fiat, futures and earn accounts. */
    public synchronized Record move(User u, String coin, double amount, String fromAccount, String toAccount) {
        if (!(amount > 0)) throw new Refusal(8104, "请输入金额");
        boolean toEarn = "earn".equalsIgnoreCase(toAccount);
        if (toEarn != "earn".equalsIgnoreCase(fromAccount)) {
            // The earn account is the coin's savings (the earn page's holding): a move in is a deposit, a move out a redeem.
            double[] other = account(u, coin, toEarn ? fromAccount : toAccount);
            if (toEarn) products.deposit(u, coin, amount, other); else products.redeem(u, coin, amount, other);
        } else {
            double[] from = account(u, coin, fromAccount), to = account(u, coin, toAccount);
            if (from == to) throw new Refusal(8110, "转出与转入账户相同");
            if (from[0] < amount) throw new Refusal(8107, "余额不足");
            from[0] -= amount;
            to[0] += amount;
        }
        Record r = record(u.id, "transfer", coin, amount, 0, null, null);
        r.remark = fromAccount + "->" + toAccount;
        return r;
    }

    private double[] account(User u, String coin, String name) {
        if ("spot".equalsIgnoreCase(name) || "exchange".equalsIgnoreCase(name)) return spot(u, coin);
        if ("fiat".equalsIgnoreCase(name) || "otc".equalsIgnoreCase(name)) return fiat(u, coin);
        if ("futures".equalsIgnoreCase(name) || "contract".equalsIgnoreCase(name)) return futures.wallet(u, coin);
        throw new Refusal(8111, "未知账户: " + name);
    }

    /** Issues a voucher for an amount of a coin; the token is what the deep link carries. */
    public synchronized Voucher issueVoucher(String coin, double amount) {
        Voucher v = new Voucher(token(), "SX" + (100000 + vouchers.size()), coin(coin).name, amount);
        vouchers.put(v.token, v);
        return v;
    }

    public synchronized Voucher voucher(String token) {
        Voucher v = token == null ? null : vouchers.get(token);
        if (v == null) throw new Refusal(8301, "凭证无效");
        if (v.creditedTo != 0) throw new Refusal(8302, "凭证已入账");
        return v;
    }

    public synchronized Record credit(User u, String token) {
        Voucher v = voucher(token);
        v.creditedTo = u.id;
        spot(u, v.coin)[0] += v.amount;
        Record r = record(u.id, "voucher", v.coin, v.amount, 0, null, null);
        r.remark = v.outOrderNo;
        return r;
    }

    // ---- red packets (the IM proxy's: paid from the sender's spot balance, each share to its claimer's) ----

    public synchronized void payRedPacket(long userId, String coin, double total) {
        double[] b = spot(userOfId(userId), coin);
        if (b[0] < total) throw new Refusal(8107, "余额不足");
        b[0] -= total;
    }

    public synchronized void creditRedPacketShare(long userId, String coin, double amount) {
        spot(userOfId(userId), coin)[0] += amount;
    }

    static String sha(String s) {
        try {
            return Numeric.toHexStringNoPrefix(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
