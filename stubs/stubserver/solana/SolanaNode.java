// Stand-in for the Solana JSON-RPC node the wallet calls (getBalance, getLatestBlockhash, getFeeForMessage,
// sendTransaction), which can't be had here: a small local HTTP server on 127.0.0.1 keeping real state
// (lamports per account, the blockhashes it issued, the signatures it took). A sent transaction is decoded
// (legacy message: header, account keys, recent blockhash, instructions), each required signature is
// verified with Ed25519 over the message, the blockhash must be one this node issued, and its System
// Program transfers are applied after the fee (5000 lamports per signature) is charged to the fee payer;
// a sender short of funds is refused. The app reaches it through the Web3ClientFactory.rpcRedirects
// setting (the start points the Solana chain's RPC URLs here).
package stubserver.solana;

import stubserver.LocalHttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bitcoinj.core.Base58;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * Serves four RPC methods under one lock. getLatestBlockhash records each hash it issues.
 * sendTransaction checks a legacy transaction against those hashes and its Ed25519 signatures,
 * then applies its transfers to a copy of the balances, which replaces them only when every step
 * succeeds.
 */
public final class SolanaNode extends LocalHttpServer<SolanaNode> {
    static final long FEE_PER_SIGNATURE = 5000;
    static final byte[] SYSTEM_PROGRAM = new byte[32];

    private final Map<String, Long> lamports = new HashMap<>();
    private final List<String> blockhashes = new ArrayList<>();
    private final Set<String> signatures = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private long slot = 1;

    public String url() { return baseUrl(); }

    /** Credits [amount] lamports to the account (Base58 address). */
    public synchronized void fund(String address, long amount) { lamports.merge(address, amount, Long::sum); }

    public synchronized long balance(String address) { return lamports.getOrDefault(address, 0L); }

    static final class RpcError extends Exception { RpcError(String message) { super(message); } }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        out.add("id", request.get("id"));
        JsonArray params = request.has("params") ? request.getAsJsonArray("params") : new JsonArray();
        try {
            synchronized (this) { out.add("result", call(request.get("method").getAsString(), params)); }
        } catch (RpcError | RuntimeException e) {
            JsonObject error = new JsonObject();
            // Every failure gets code -32002 here, unknown methods included, while a Solana node
            // answers an unknown method with the JSON-RPC code -32601.
            error.addProperty("code", -32002);
            error.addProperty("message", String.valueOf(e.getMessage()));
            out.add("error", error);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject withContext(JsonElement value) {
        JsonObject context = new JsonObject();
        context.addProperty("slot", slot);
        JsonObject out = new JsonObject();
        out.add("context", context);
        out.add("value", value);
        return out;
    }

    private JsonElement call(String method, JsonArray p) throws RpcError {
        switch (method) {
            case "getBalance":
                return withContext(new com.google.gson.JsonPrimitive(balance(p.get(0).getAsString())));
            case "getLatestBlockhash": {
                byte[] hash = new byte[32];
                random.nextBytes(hash);
                String blockhash = Base58.encode(hash);
                blockhashes.add(blockhash);
                JsonObject value = new JsonObject();
                value.addProperty("blockhash", blockhash);
                // Issued blockhashes never expire here, and the slot moves only when a transaction
                // lands. On a Solana node a blockhash stops being accepted after about 150 blocks.
                value.addProperty("lastValidBlockHeight", slot + 150);
                return withContext(value);
            }
            case "getFeeForMessage": {
                byte[] message = Base64.getDecoder().decode(p.get(0).getAsString());
                return withContext(new com.google.gson.JsonPrimitive(FEE_PER_SIGNATURE * (message[0] & 0xff)));
            }
            case "sendTransaction":
                // The transaction is always read as Base64 and any config argument is ignored,
                // whereas a Solana node decodes Base58 unless the config asks for base64.
                return new com.google.gson.JsonPrimitive(send(Base64.getDecoder().decode(p.get(0).getAsString())));
            default:
                throw new RpcError("Method not found: " + method);
        }
    }

    /** A compact-u16 (one to three bytes, seven bits each, low first). */
    private static int compact(ByteBuffer in) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.get() & 0xff;
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    private static byte[] take(ByteBuffer in, int n) { byte[] out = new byte[n]; in.get(out); return out; }

    private String send(byte[] tx) throws RpcError {
        ByteBuffer in = ByteBuffer.wrap(tx).order(ByteOrder.LITTLE_ENDIAN);
        int signatureCount = compact(in);
        List<byte[]> sigs = new ArrayList<>();
        for (int i = 0; i < signatureCount; i++) sigs.add(take(in, 64));
        byte[] message = Arrays.copyOfRange(tx, in.position(), tx.length);
        int required = in.get() & 0xff;
        in.get();
        in.get();
        int keyCount = compact(in);
        List<byte[]> keys = new ArrayList<>();
        for (int i = 0; i < keyCount; i++) keys.add(take(in, 32));
        String blockhash = Base58.encode(take(in, 32));
        if (required == 0 || required != signatureCount || required > keyCount) throw new RpcError("invalid signature count");
        if (!blockhashes.contains(blockhash)) throw new RpcError("Blockhash not found");
        for (int i = 0; i < required; i++) {
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(keys.get(i), 0));
            verifier.update(message, 0, message.length);
            if (!verifier.verifySignature(sigs.get(i))) throw new RpcError("Transaction signature verification failure");
        }
        String signature = Base58.encode(sigs.get(0));
        if (!signatures.add(signature)) throw new RpcError("This transaction has already been processed");
        // The fee payer (account 0) pays first; then each transfer moves lamports between the accounts it names.
        Map<String, Long> next = new HashMap<>(lamports);
        String payer = Base58.encode(keys.get(0));
        debit(next, payer, FEE_PER_SIGNATURE * required);
        int instructions = compact(in);
        for (int i = 0; i < instructions; i++) {
            int program = in.get() & 0xff;
            int[] accounts = new int[compact(in)];
            for (int a = 0; a < accounts.length; a++) accounts[a] = in.get() & 0xff;
            ByteBuffer data = ByteBuffer.wrap(take(in, compact(in))).order(ByteOrder.LITTLE_ENDIAN);
            // Only System Program transfers are accepted, whereas a Solana node runs the
            // instructions of any program.
            if (!Arrays.equals(keys.get(program), SYSTEM_PROGRAM) || data.getInt() != 2) throw new RpcError("unsupported instruction");
            if (accounts[0] >= required) throw new RpcError("missing signature for the transfer's source");
            long amount = data.getLong();
            debit(next, Base58.encode(keys.get(accounts[0])), amount);
            next.merge(Base58.encode(keys.get(accounts[1])), amount, Long::sum);
        }
        lamports.clear();
        lamports.putAll(next);
        slot++;
        return signature;
    }

    private static void debit(Map<String, Long> state, String account, long amount) throws RpcError {
        long held = state.getOrDefault(account, 0L);
        if (amount < 0 || held < amount) throw new RpcError("Attempt to debit an account but found no record of a prior credit, or insufficient funds");
        state.put(account, held - amount);
    }
}
