// Stand-in for the EVM JSON-RPC node the wallet calls (eth_getBalance, eth_call, eth_sendRawTransaction,
// ...), which can't be had here: a small local HTTP server on 127.0.0.1 for one chain id. It keeps real
// state (native balances, nonces, ERC-20 contracts with their balances, the rewards contract's pending rewards, blocks, receipts) and answers
// each call from it. A signed raw transaction (legacy or EIP-1559) is decoded with web3j, its sender
// recovered from the signature, its chain id, nonce and funds checked, and then applied: the value
// moves, an ERC-20 transfer(to, amount) moves the token (or reverts when the sender lacks it), the fee
// is charged, and a block holding it is mined at once; eth_getLogs answers from the logs its blocks keep. The app reaches it through the
// Web3ClientFactory.rpcRedirects setting (the start points the Rydberg testnet's RPC URLs here).
package stubserver.chain;

import stubserver.LocalHttpServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.crypto.transaction.type.Transaction1559;
import org.web3j.utils.Numeric;

/**
 * Answers single and batched JSON-RPC requests under the server's lock and routes each method
 * through call to in-memory maps keyed by lower-case address. sendRaw is the only RPC method that
 * changes state: it appends one block per transaction and stores the transaction and receipt
 * objects that eth_getTransactionByHash, eth_getTransactionReceipt and eth_getLogs later read
 * back.
 */
public final class ChainNode extends LocalHttpServer<ChainNode> {

    /** An ERC-20 contract: its metadata and holders. */
    public static final class Token {
        public final String address;
        public final String symbol;
        public final String name;
        public final int decimals;
        public final Map<String, BigInteger> balances = new HashMap<>();
        Token(String address, String symbol, String name, int decimals) {
            this.address = address; this.symbol = symbol; this.name = name; this.decimals = decimals;
        }
        BigInteger balanceOf(String owner) { return balances.getOrDefault(key(owner), BigInteger.ZERO); }
        BigInteger totalSupply() {
            BigInteger sum = BigInteger.ZERO;
            for (BigInteger b : balances.values()) sum = sum.add(b);
            return sum;
        }
    }

    /** One mined block. */
    static final class Block {
        final long number;
        final String hash;
        final String parentHash;
        final long timestamp;
        final List<String> txs = new ArrayList<>();
        long gasUsed;
        Block(long number, String parentHash, long timestamp) {
            this.number = number;
            this.parentHash = parentHash;
            this.timestamp = timestamp;
            // The hash is Keccak of a label, the number and the parent hash, not of an encoded
            // header as on a real chain, so it links the blocks together but does not match the
            // fields that blockJson reports.
            this.hash = Numeric.toHexString(Hash.sha3(("block" + number + parentHash).getBytes(StandardCharsets.UTF_8)));
        }
    }

    static final BigInteger GWEI = BigInteger.TEN.pow(9);
    static final long NATIVE_GAS = 21_000;
    static final long TOKEN_GAS = 52_000;
    static final String TRANSFER = "a9059cbb";
    static final String TRANSFER_TOPIC = Numeric.toHexString(Hash.sha3("Transfer(address,address,uint256)".getBytes(StandardCharsets.UTF_8)));

    public final long chainId;
    /** Base fee of every block; eth_gasPrice answers base fee plus one gwei. */
    public BigInteger baseFee = GWEI;

    private final Map<String, BigInteger> balances = new HashMap<>();
    private final Map<String, BigInteger> nonces = new HashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    /** The own chain's rewards contract (the address the app reads pending rewards at) and what it owes each address. */
    public static final String REWARDS = "0xaf9271F6b2B9C4dE0c1e2A5b8F3c6D9e0F1a2B3c";
    private static final String PENDING_REWARDS = Hash.sha3String("pendingRewards(address)").substring(2, 10);
    private final Map<String, BigInteger> rewards = new HashMap<>();
    private final List<Block> blocks = new ArrayList<>();
    private final Map<String, JsonObject> transactions = new HashMap<>();
    private final Map<String, JsonObject> receipts = new HashMap<>();
    private final Gson gson = new Gson();

    public ChainNode(long chainId) {
        this.chainId = chainId;
        blocks.add(new Block(0, "0x" + "0".repeat(64), System.currentTimeMillis() / 1000));
    }

    /** What the chain RPC setting points at. */
    public String url() { return baseUrl(); }

    // ── State set-up and reads ───────────────────────────────────────────────

    public synchronized void fund(String address, BigInteger wei) {
        balances.merge(key(address), wei, BigInteger::add);
    }

    public synchronized BigInteger balance(String address) {
        return balances.getOrDefault(key(address), BigInteger.ZERO);
    }

    public synchronized BigInteger nonce(String address) {
        return nonces.getOrDefault(key(address), BigInteger.ZERO);
    }

    /** Deploys an ERC-20 contract and returns its address. */
    public synchronized String deployToken(String symbol, String name, int decimals) {
        byte[] h = Hash.sha3(("token" + tokens.size() + symbol + chainId).getBytes(StandardCharsets.UTF_8));
        return deployToken(Numeric.toHexString(Arrays.copyOfRange(h, 12, 32)), symbol, name, decimals);
    }

    /** Deploys an ERC-20 contract at the given address (a token that stands there on the real chain). */
    public synchronized String deployToken(String address, String symbol, String name, int decimals) {
        tokens.put(key(address), new Token(address, symbol, name, decimals));
        return address;
    }

    public synchronized void mint(String token, String owner, BigInteger amount) {
        tokens.get(key(token)).balances.merge(key(owner), amount, BigInteger::add);
    }

    public synchronized BigInteger tokenBalance(String token, String owner) {
        return tokens.get(key(token)).balanceOf(owner);
    }

    public synchronized long blockNumber() { return blocks.size() - 1; }

    /** Credits [wei] of rewards to [address] in the rewards contract (REWARDS), whose pendingRewards(address) answers the sum. */
    public synchronized void reward(String address, BigInteger wei) {
        rewards.merge(key(address), wei, BigInteger::add);
    }

    /** The wallet backend's token list (api/v1/wallet/tokens) for this chain: its ERC-20 contracts; the version counts them. */
    public synchronized Map<String, Object> tokenList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Token t : tokens.values()) list.add(Map.of("symbol", t.symbol, "name", t.name, "address", t.address, "decimals", t.decimals));
        return Map.of("version", tokens.size(), "chains", Map.of(String.valueOf(chainId), list));
    }

    // ── JSON-RPC ─────────────────────────────────────────────────────────────

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed = JsonParser.parseString(body);
        JsonElement reply;
        if (parsed.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : parsed.getAsJsonArray()) out.add(answer(e.getAsJsonObject()));
            reply = out;
        } else {
            reply = answer(parsed.getAsJsonObject());
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject answer(JsonObject request) {
        JsonObject out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        out.add("id", request.get("id"));
        JsonArray params = request.has("params") ? request.getAsJsonArray("params") : new JsonArray();
        try {
            synchronized (this) {
                out.add("result", call(request.get("method").getAsString(), params));
            }
        } catch (RpcError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            out.add("error", error);
        }
        return out;
    }

    static final class RpcError extends Exception {
        final int code;
        RpcError(int code, String message) { super(message); this.code = code; }
    }

    private JsonElement call(String method, JsonArray p) throws RpcError {
        switch (method) {
            case "eth_chainId": return hex(BigInteger.valueOf(chainId));
            case "net_version": return gson.toJsonTree(String.valueOf(chainId));
            case "web3_clientVersion": return gson.toJsonTree("ChainNode/" + chainId);
            // A lone node: no peers.
            case "net_peerCount": return hex(BigInteger.ZERO);
            case "eth_blockNumber": return hex(BigInteger.valueOf(blockNumber()));
            case "eth_gasPrice": return hex(baseFee.add(GWEI));
            case "eth_maxPriorityFeePerGas": return hex(GWEI);
            case "eth_getBalance": return hex(balance(p.get(0).getAsString()));
            case "eth_getTransactionCount": return hex(nonce(p.get(0).getAsString()));
            case "eth_getCode": {
                // Gives a fixed two-byte placeholder for a token address rather than real
                // bytecode, and 0x for the rewards contract even though eth_call answers it.
                return gson.toJsonTree(tokens.containsKey(key(p.get(0).getAsString())) ? "0x6080" : "0x");
            }
            case "eth_call": return gson.toJsonTree(ethCall(p.get(0).getAsJsonObject()));
            // Gas comes from two fixed figures rather than from running the call as a node does:
            // 52,000 when there is any call data and 21,000 for a plain send.
            case "eth_estimateGas": return hex(BigInteger.valueOf(estimate(p.get(0).getAsJsonObject())));
            case "eth_getBlockByNumber": {
                String tag = p.get(0).getAsString();
                // A tag that is not hex, earliest included, gives the latest block here, whereas a
                // real node gives block 0 for earliest; the flag asking for full transaction
                // objects is ignored, so blocks always list hashes.
                long n = tag.startsWith("0x") ? Numeric.toBigInt(tag).longValue() : blockNumber();
                return n < 0 || n > blockNumber() ? JsonNull.INSTANCE : blockJson(blocks.get((int) n));
            }
            case "eth_sendRawTransaction": return gson.toJsonTree(sendRaw(p.get(0).getAsString()));
            case "eth_getTransactionReceipt": {
                JsonObject r = receipts.get(p.get(0).getAsString().toLowerCase(Locale.ROOT));
                return r == null ? JsonNull.INSTANCE : r;
            }
            case "eth_getLogs": return logs(p.get(0).getAsJsonObject());
            case "eth_getTransactionByHash": {
                JsonObject t = transactions.get(p.get(0).getAsString().toLowerCase(Locale.ROOT));
                return t == null ? JsonNull.INSTANCE : t;
            }
            default: throw new RpcError(-32601, "the method " + method + " does not exist/is not available");
        }
    }

    private String ethCall(JsonObject tx) throws RpcError {
        String to = str(tx, "to");
        Token token = to == null ? null : tokens.get(key(to));
        String data = strip(str(tx, "data") != null ? str(tx, "data") : str(tx, "input"));
        if (to != null && key(to).equals(key(REWARDS)) && data != null && data.startsWith(PENDING_REWARDS)) {
            return encode(new Uint256(rewards.getOrDefault(key(word(data, 0)), BigInteger.ZERO)));
        }
        // An address without code answers empty, as a node does.
        if (token == null || data == null || data.length() < 8) return "0x";
        String selector = data.substring(0, 8);
        switch (selector) {
            case "95d89b41": return encode(new Utf8String(token.symbol));
            case "06fdde03": return encode(new Utf8String(token.name));
            case "313ce567": return encode(new Uint8(token.decimals));
            case "18160ddd": return encode(new Uint256(token.totalSupply()));
            case "70a08231": return encode(new Uint256(token.balanceOf(word(data, 0))));
            case TRANSFER: {
                String from = str(tx, "from");
                BigInteger amount = Numeric.toBigInt(data.substring(72, 136));
                if (from == null || token.balanceOf(from).compareTo(amount) < 0) {
                    throw new RpcError(3, "execution reverted: ERC20: transfer amount exceeds balance");
                }
                return encode(new org.web3j.abi.datatypes.Bool(true));
            }
            default: throw new RpcError(3, "execution reverted");
        }
    }

    private long estimate(JsonObject tx) throws RpcError {
        String to = str(tx, "to");
        String data = strip(str(tx, "data") != null ? str(tx, "data") : str(tx, "input"));
        String from = str(tx, "from");
        BigInteger value = str(tx, "value") == null ? BigInteger.ZERO : Numeric.toBigInt(str(tx, "value"));
        if (from != null && balance(from).compareTo(value) < 0) {
            throw new RpcError(-32000, "insufficient funds for transfer");
        }
        if (to != null && tokens.containsKey(key(to)) && data != null && data.startsWith(TRANSFER)) {
            ethCall(tx);
            return TOKEN_GAS;
        }
        return data == null || data.isEmpty() ? NATIVE_GAS : TOKEN_GAS;
    }

    private String sendRaw(String signedHex) throws RpcError {
        RawTransaction raw = TransactionDecoder.decode(signedHex);
        if (!(raw instanceof SignedRawTransaction)) throw new RpcError(-32000, "transaction is not signed");
        SignedRawTransaction signed = (SignedRawTransaction) raw;
        String from;
        long txChainId;
        BigInteger price;
        BigInteger maxPrice;
        if (raw.getTransaction() instanceof Transaction1559) {
            Transaction1559 t = (Transaction1559) raw.getTransaction();
            txChainId = t.getChainId();
            maxPrice = t.getMaxFeePerGas();
            if (maxPrice.compareTo(baseFee) < 0) throw new RpcError(-32000, "max fee per gas less than block base fee");
            price = baseFee.add(t.getMaxPriorityFeePerGas()).min(maxPrice);
        } else {
            Long id = signed.getChainId();
            txChainId = id == null ? chainId : id;
            price = maxPrice = raw.getGasPrice();
        }
        if (txChainId != chainId) throw new RpcError(-32000, "invalid chain id " + txChainId);
        try {
            from = signed.getFrom();
        } catch (java.security.SignatureException e) {
            throw new RpcError(-32000, "invalid sender");
        }
        BigInteger expected = nonce(from);
        int cmp = raw.getNonce().compareTo(expected);
        if (cmp < 0) throw new RpcError(-32000, "nonce too low");
        if (cmp > 0) throw new RpcError(-32000, "nonce too high");
        BigInteger value = raw.getValue() == null ? BigInteger.ZERO : raw.getValue();
        BigInteger upfront = raw.getGasLimit().multiply(maxPrice).add(value);
        if (balance(from).compareTo(upfront) < 0) {
            throw new RpcError(-32000, "insufficient funds for gas * price + value: balance " + balance(from) + ", tx cost " + upfront);
        }
        String to = raw.getTo() == null || raw.getTo().isEmpty() ? null : raw.getTo();
        String data = strip(raw.getData());
        Token token = to == null ? null : tokens.get(key(to));
        boolean isTransfer = token != null && data != null && data.startsWith(TRANSFER) && data.length() >= 136;
        long gasUsed = isTransfer || (data != null && !data.isEmpty()) ? TOKEN_GAS : NATIVE_GAS;
        if (raw.getGasLimit().compareTo(BigInteger.valueOf(gasUsed)) < 0) gasUsed = raw.getGasLimit().longValue();
        String hash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(signedHex))).toLowerCase(Locale.ROOT);

        // Applied: nonce, fee, value, then the token transfer, which reverts alone when the sender lacks it.
        nonces.put(key(from), expected.add(BigInteger.ONE));
        BigInteger fee = price.multiply(BigInteger.valueOf(gasUsed));
        balances.put(key(from), balance(from).subtract(fee).subtract(value));
        if (to != null) balances.merge(key(to), value, BigInteger::add);
        boolean ok = true;
        JsonArray logs = new JsonArray();
        // Each transaction is mined alone in a new block at once, so its transactionIndex and
        // logIndex are always 0 and cumulativeGasUsed equals gasUsed.
        Block block = new Block(blocks.size(), blocks.get(blocks.size() - 1).hash, System.currentTimeMillis() / 1000);
        if (isTransfer) {
            String recipient = word(data, 0);
            BigInteger amount = Numeric.toBigInt(data.substring(72, 136));
            if (token.balanceOf(from).compareTo(amount) < 0) {
                ok = false;
            } else {
                token.balances.put(key(from), token.balanceOf(from).subtract(amount));
                token.balances.merge(key(recipient), amount, BigInteger::add);
                JsonObject log = new JsonObject();
                log.addProperty("address", token.address);
                JsonArray topics = new JsonArray();
                topics.add(TRANSFER_TOPIC);
                topics.add(Numeric.toHexStringWithPrefixZeroPadded(Numeric.toBigInt(from), 64));
                topics.add(Numeric.toHexStringWithPrefixZeroPadded(Numeric.toBigInt(recipient), 64));
                log.add("topics", topics);
                log.addProperty("data", Numeric.toHexStringWithPrefixZeroPadded(amount, 64));
                log.addProperty("blockNumber", Numeric.encodeQuantity(BigInteger.valueOf(block.number)));
                log.addProperty("blockHash", block.hash);
                log.addProperty("transactionHash", hash);
                log.addProperty("transactionIndex", "0x0");
                log.addProperty("logIndex", "0x0");
                log.addProperty("removed", false);
                logs.add(log);
            }
        }
        block.txs.add(hash);
        block.gasUsed = gasUsed;
        blocks.add(block);

        JsonObject tx = new JsonObject();
        tx.addProperty("hash", hash);
        tx.addProperty("from", from);
        tx.addProperty("to", to);
        tx.addProperty("nonce", Numeric.encodeQuantity(raw.getNonce()));
        tx.addProperty("value", Numeric.encodeQuantity(value));
        tx.addProperty("gas", Numeric.encodeQuantity(raw.getGasLimit()));
        tx.addProperty("gasPrice", Numeric.encodeQuantity(price));
        tx.addProperty("input", data == null ? "0x" : "0x" + data);
        tx.addProperty("blockNumber", Numeric.encodeQuantity(BigInteger.valueOf(block.number)));
        tx.addProperty("blockHash", block.hash);
        tx.addProperty("transactionIndex", "0x0");
        transactions.put(hash, tx);

        JsonObject receipt = new JsonObject();
        receipt.addProperty("transactionHash", hash);
        receipt.addProperty("transactionIndex", "0x0");
        receipt.addProperty("blockHash", block.hash);
        receipt.addProperty("blockNumber", Numeric.encodeQuantity(BigInteger.valueOf(block.number)));
        receipt.addProperty("from", from);
        receipt.addProperty("to", to);
        receipt.addProperty("cumulativeGasUsed", Numeric.encodeQuantity(BigInteger.valueOf(gasUsed)));
        receipt.addProperty("gasUsed", Numeric.encodeQuantity(BigInteger.valueOf(gasUsed)));
        receipt.addProperty("effectiveGasPrice", Numeric.encodeQuantity(price));
        // Stays null even when the transaction has no recipient; a real node would report a
        // created contract there, but nothing is deployed here.
        receipt.add("contractAddress", JsonNull.INSTANCE);
        receipt.add("logs", logs);
        // The bloom is all zeros rather than built from the logs, as it is in blockJson, so a
        // client that filters blocks by bloom would find nothing; eth_getLogs here scans the
        // stored receipts instead.
        receipt.addProperty("logsBloom", "0x" + "0".repeat(512));
        receipt.addProperty("status", ok ? "0x1" : "0x0");
        receipt.addProperty("type", raw.getTransaction() instanceof Transaction1559 ? "0x2" : "0x0");
        receipts.put(hash, receipt);
        return hash;
    }

    /** The logs its mined blocks keep in the filter's range whose address and topics match (no address or a null topic: any; an array: any of it). */
    private JsonArray logs(JsonObject filter) {
        JsonArray out = new JsonArray();
        long to = Math.min(blockParam(filter, "toBlock"), blockNumber());
        for (long n = Math.max(blockParam(filter, "fromBlock"), 0); n <= to; n++) {
            for (String tx : blocks.get((int) n).txs) {
                for (JsonElement log : receipts.get(tx).getAsJsonArray("logs")) {
                    JsonObject l = log.getAsJsonObject();
                    boolean match = anyOf(filter.get("address"), l.get("address").getAsString());
                    JsonArray topics = filter.has("topics") ? filter.getAsJsonArray("topics") : new JsonArray();
                    for (int i = 0; i < topics.size() && match; i++) {
                        match = i < l.getAsJsonArray("topics").size() && anyOf(topics.get(i), l.getAsJsonArray("topics").get(i).getAsString());
                    }
                    if (match) out.add(l);
                }
            }
        }
        return out;
    }

    private long blockParam(JsonObject filter, String name) {
        String tag = str(filter, name);
        if ("earliest".equals(tag)) return 0;
        return tag == null || !tag.startsWith("0x") ? blockNumber() : Numeric.toBigInt(tag).longValue();
    }

    /** Whether [value] is what a filter's entry asks: null or empty for any, one value, or an array of values. */
    private static boolean anyOf(JsonElement wanted, String value) {
        if (wanted == null || wanted.isJsonNull()) return true;
        if (!wanted.isJsonArray()) return wanted.getAsString().equalsIgnoreCase(value);
        for (JsonElement w : wanted.getAsJsonArray()) if (w.getAsString().equalsIgnoreCase(value)) return true;
        return wanted.getAsJsonArray().size() == 0;
    }

    private JsonObject blockJson(Block b) {
        JsonObject o = new JsonObject();
        o.addProperty("number", Numeric.encodeQuantity(BigInteger.valueOf(b.number)));
        o.addProperty("hash", b.hash);
        o.addProperty("parentHash", b.parentHash);
        o.addProperty("nonce", "0x0000000000000000");
        o.addProperty("sha3Uncles", "0x" + "0".repeat(64));
        o.addProperty("logsBloom", "0x" + "0".repeat(512));
        o.addProperty("transactionsRoot", "0x" + "0".repeat(64));
        o.addProperty("stateRoot", "0x" + "0".repeat(64));
        o.addProperty("receiptsRoot", "0x" + "0".repeat(64));
        o.addProperty("miner", "0x" + "0".repeat(40));
        o.addProperty("difficulty", "0x0");
        o.addProperty("totalDifficulty", "0x0");
        o.addProperty("extraData", "0x");
        o.addProperty("size", "0x200");
        o.addProperty("gasLimit", Numeric.encodeQuantity(BigInteger.valueOf(30_000_000)));
        o.addProperty("gasUsed", Numeric.encodeQuantity(BigInteger.valueOf(b.gasUsed)));
        o.addProperty("timestamp", Numeric.encodeQuantity(BigInteger.valueOf(b.timestamp)));
        o.addProperty("baseFeePerGas", Numeric.encodeQuantity(baseFee));
        JsonArray txs = new JsonArray();
        for (String h : b.txs) txs.add(h);
        o.add("transactions", txs);
        o.add("uncles", new JsonArray());
        return o;
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private static String key(String address) { return address.toLowerCase(Locale.ROOT); }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String strip(String hex) {
        return hex == null ? null : Numeric.cleanHexPrefix(hex).toLowerCase(Locale.ROOT);
    }

    /** The address in argument word [index] of call data (selector stripped from the count). */
    private static String word(String data, int index) {
        String w = data.substring(8 + index * 64, 8 + (index + 1) * 64);
        return "0x" + w.substring(24);
    }

    private static String encode(Type<?> value) {
        @SuppressWarnings({"rawtypes", "unchecked"})
        List<Type> list = Collections.singletonList((Type) value);
        return "0x" + FunctionEncoder.encodeConstructor(list);
    }

    private JsonElement hex(BigInteger value) { return gson.toJsonTree(Numeric.encodeQuantity(value)); }
}
