// Stand-in for the TRON HTTP API the wallet calls (wallet/getaccount, wallet/createtransaction, wallet/triggersmartcontract,
// wallet/broadcasttransaction), which can't be had here: a small local HTTP server on 127.0.0.1 keeping TRX
// balances (in sun) and TRC20 balances (per contract) by Base58 address. getaccount answers an address's TRX balance
// (its "balance" in sun, as the wallet home reads it); createtransaction builds a
// TransferContract transaction (raw_data, its bytes as raw_data_hex, txID = their SHA-256) and refuses a sender
// short of funds; triggersmartcontract builds a TRC20 transfer(address,uint256) call the same way;
// broadcasttransaction takes a transaction it built, checks that its raw data still hashes to the txID and that
// the signature over the txID recovers the owner's key, then moves the TRX or the tokens. The app reaches it through the Web3ClientFactory.rpcRedirects setting (the start points the TRON
// chain's API URL here).
package stubserver.tron;

import stubserver.LocalHttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bitcoinj.core.Base58;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public final class TronApi extends LocalHttpServer<TronApi> {
    private final Map<String, Long> balances = new HashMap<>();
    /** TRC20 balances: contract -> holder -> units. */
    private final Map<String, Map<String, BigInteger>> tokens = new HashMap<>();
    /** Transactions built and not yet broadcast, by txID. */
    private final Map<String, JsonObject> built = new HashMap<>();

    public String url() { return baseUrl(); }

    public synchronized void fund(String address, long sun) { balances.merge(address, sun, Long::sum); }

    public synchronized long balance(String address) { return balances.getOrDefault(address, 0L); }

    public synchronized void mint(String contract, String address, BigInteger units) {
        tokens.computeIfAbsent(contract, c -> new HashMap<>()).merge(address, units, BigInteger::add);
    }

    public synchronized BigInteger tokenBalance(String contract, String address) {
        return tokens.getOrDefault(contract, Map.of()).getOrDefault(address, BigInteger.ZERO);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        JsonObject request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply;
        synchronized (this) {
            switch (path) {
                case "/wallet/getaccount": reply = new JsonObject(); reply.addProperty("address", request.get("address").getAsString());
                    reply.addProperty("balance", balance(request.get("address").getAsString())); break;
                case "/wallet/createtransaction": reply = create(request); break;
                case "/wallet/triggersmartcontract": reply = trigger(request); break;
                case "/wallet/broadcasttransaction": reply = broadcast(request); break;
                default: reply = new JsonObject(); reply.addProperty("Error", "unsupported path " + path);
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject create(JsonObject request) {
        String owner = request.get("owner_address").getAsString();
        long amount = request.get("amount").getAsLong();
        if (amount <= 0 || balance(owner) < amount) {
            JsonObject out = new JsonObject();
            out.addProperty("Error", "Contract validate error : Validate TransferContract error, balance is not sufficient.");
            return out;
        }
        JsonObject value = new JsonObject();
        value.addProperty("amount", amount);
        value.addProperty("owner_address", owner);
        value.addProperty("to_address", request.get("to_address").getAsString());
        return build(value, "TransferContract");
    }

    /** A TRC20 transfer(address,uint256): its parameter is the recipient (20 bytes in a 32-byte word) and the units. */
    private JsonObject trigger(JsonObject request) {
        String parameter = request.get("parameter").getAsString();
        JsonObject value = new JsonObject();
        value.addProperty("owner_address", request.get("owner_address").getAsString());
        value.addProperty("contract_address", request.get("contract_address").getAsString());
        value.addProperty("to_address", Base58.encodeChecked(0x41, Numeric.hexStringToByteArray(parameter.substring(24, 64))));
        value.addProperty("units", new BigInteger(parameter.substring(64, 128), 16).toString());
        JsonObject result = new JsonObject();
        boolean known = request.get("function_selector").getAsString().equals("transfer(address,uint256)");
        result.addProperty("result", known);
        if (!known) result.addProperty("message", "unsupported function");
        JsonObject out = new JsonObject();
        out.add("result", result);
        if (known) out.add("transaction", build(value, "TriggerSmartContract"));
        return out;
    }

    private JsonObject build(JsonObject value, String type) {
        JsonObject out = new JsonObject();
        JsonObject parameter = new JsonObject();
        parameter.add("value", value);
        JsonObject contract = new JsonObject();
        contract.add("parameter", parameter);
        contract.addProperty("type", type);
        JsonArray contracts = new JsonArray();
        contracts.add(contract);
        JsonObject raw = new JsonObject();
        raw.add("contract", contracts);
        raw.addProperty("timestamp", System.currentTimeMillis());
        raw.addProperty("expiration", System.currentTimeMillis() + 60_000);
        byte[] rawBytes = raw.toString().getBytes(StandardCharsets.UTF_8);
        String txId = Numeric.toHexStringNoPrefix(Hash.sha256(rawBytes));
        out.addProperty("visible", true);
        out.addProperty("txID", txId);
        out.add("raw_data", raw);
        out.addProperty("raw_data_hex", Numeric.toHexStringNoPrefix(rawBytes));
        built.put(txId, out.deepCopy());
        return out;
    }

    private JsonObject broadcast(JsonObject tx) {
        JsonObject out = new JsonObject();
        String txId = tx.get("txID").getAsString();
        JsonObject known = built.get(txId);
        String failure = null;
        if (known == null || !Numeric.toHexStringNoPrefix(Hash.sha256(Numeric.hexStringToByteArray(tx.get("raw_data_hex").getAsString()))).equals(txId)) {
            failure = "TRANSACTION_EXPIRATION_ERROR";
        } else {
            JsonObject value = known.getAsJsonObject("raw_data").getAsJsonArray("contract").get(0).getAsJsonObject()
                .getAsJsonObject("parameter").getAsJsonObject("value");
            String owner = value.get("owner_address").getAsString();
            String to = value.get("to_address").getAsString();
            if (!owner.equals(signer(txId, tx.getAsJsonArray("signature").get(0).getAsString()))) failure = "SIGERROR";
            else if (value.has("contract_address")) {
                // A TRC20 transfer that the sender's tokens don't cover reverts.
                String contract = value.get("contract_address").getAsString();
                BigInteger units = new BigInteger(value.get("units").getAsString());
                if (tokenBalance(contract, owner).compareTo(units) < 0) failure = "REVERT opcode executed";
                else {
                    mint(contract, owner, units.negate());
                    mint(contract, to, units);
                }
            } else if (balance(owner) < value.get("amount").getAsLong()) failure = "CONTRACT_VALIDATE_ERROR";
            else {
                long amount = value.get("amount").getAsLong();
                balances.put(owner, balance(owner) - amount);
                balances.merge(to, amount, Long::sum);
            }
            if (failure == null) built.remove(txId);
        }
        out.addProperty("result", failure == null);
        out.addProperty("txid", txId);
        if (failure != null) { out.addProperty("code", failure); out.addProperty("message", failure); }
        return out;
    }

    /** The TRON address whose key made [signatureHex] (r, s, v) over the txID's bytes; null when none does. */
    private static String signer(String txId, String signatureHex) {
        try {
            byte[] sig = Numeric.hexStringToByteArray(signatureHex);
            byte v = sig[64] < 27 ? (byte) (sig[64] + 27) : sig[64];
            BigInteger key = Sign.signedMessageHashToKey(Numeric.hexStringToByteArray(txId),
                new Sign.SignatureData(v, Arrays.copyOfRange(sig, 0, 32), Arrays.copyOfRange(sig, 32, 64)));
            return Base58.encodeChecked(0x41, Numeric.hexStringToByteArray(Keys.getAddress(key)));
        } catch (Exception e) {
            return null;
        }
    }
}
