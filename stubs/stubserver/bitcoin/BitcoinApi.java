// Stand-in for the Bitcoin HTTP API the wallet calls (an Esplora API: address/{a}/utxo, fee-estimates, POST tx),
// which can't be had here: a small local HTTP server on 127.0.0.1 keeping a real set of unspent outputs
// (mainnet addresses). A posted transaction is decoded with bitcoinj; each input must spend a known unspent
// output and its script (or witness) must verify against it, the outputs may not spend more than the inputs
// hold (the rest is the fee), and then the spent outputs go and the new ones are added. The app reaches it
// through the Web3ClientFactory.rpcRedirects setting (the start points the Bitcoin chain's API URL at url()).
package stubserver.bitcoin;

import stubserver.LocalHttpServer;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.Utils;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;
import org.bitcoinj.core.Address;

public final class BitcoinApi extends LocalHttpServer<BitcoinApi> {
    static final NetworkParameters PARAMS = MainNetParams.get();

    /** An unspent output: its owner's address, its value and its locking script. */
    static final class Unspent {
        final String address; final long value; final Script script;
        Unspent(String address, long value, Script script) { this.address = address; this.value = value; this.script = script; }
    }

    private final Map<String, Unspent> unspent = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The fee rate the API names for six blocks, in sat/vB. */
    public volatile double feeRate = 2.0;

    /** The API's base, as the app's setting names it. */
    public String url() { return baseUrl() + "api"; }

    /** Pays [sats] to [address] in a new output of an outside transaction. */
    public synchronized void fund(String address, long sats) {
        byte[] txid = new byte[32];
        random.nextBytes(txid);
        unspent.put(Utils.HEX.encode(txid) + ":0", new Unspent(address, sats, ScriptBuilder.createOutputScript(Address.fromString(PARAMS, address))));
    }

    /** The sum of [address]'s unspent outputs. */
    public synchronized long balance(String address) {
        long sum = 0;
        for (Unspent u : unspent.values()) if (u.address.equals(address)) sum += u.value;
        return sum;
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/api", "");
        int status = 200;
        String body;
        synchronized (this) {
            try {
                if (ex.getRequestMethod().equals("GET") && path.matches("/address/[^/]+/utxo")) {
                    String address = path.split("/")[2];
                    StringBuilder out = new StringBuilder("[");
                    for (Map.Entry<String, Unspent> e : unspent.entrySet()) {
                        if (!e.getValue().address.equals(address)) continue;
                        String[] outpoint = e.getKey().split(":");
                        if (out.length() > 1) out.append(',');
                        out.append("{\"txid\":\"").append(outpoint[0]).append("\",\"vout\":").append(outpoint[1])
                            .append(",\"value\":").append(e.getValue().value).append(",\"status\":{\"confirmed\":true}}");
                    }
                    body = out.append(']').toString();
                } else if (ex.getRequestMethod().equals("GET") && path.equals("/fee-estimates")) {
                    body = "{\"1\":" + feeRate * 2 + ",\"6\":" + feeRate + ",\"144\":" + Math.max(1.0, feeRate / 2) + "}";
                } else if (ex.getRequestMethod().equals("POST") && path.equals("/tx")) {
                    body = apply(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim());
                } else {
                    status = 404;
                    body = "Not found";
                }
            } catch (RuntimeException e) {
                status = 400;
                body = "sendrawtransaction RPC error: " + e.getMessage();
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private String apply(String hex) {
        Transaction tx = new Transaction(PARAMS, Utils.HEX.decode(hex));
        long in = 0;
        for (int i = 0; i < tx.getInputs().size(); i++) {
            TransactionInput input = tx.getInputs().get(i);
            String key = input.getOutpoint().getHash() + ":" + input.getOutpoint().getIndex();
            Unspent spent = unspent.get(key);
            if (spent == null) throw new IllegalStateException("bad-txns-inputs-missingorspent");
            try {
                input.getScriptSig().correctlySpends(tx, i, input.getWitness(), Coin.valueOf(spent.value), spent.script, Script.ALL_VERIFY_FLAGS);
            } catch (Exception e) {
                throw new IllegalStateException("mandatory-script-verify-flag-failed (" + e.getMessage() + ")");
            }
            in += spent.value;
        }
        long out = 0;
        for (TransactionOutput o : tx.getOutputs()) out += o.getValue().value;
        if (out > in) throw new IllegalStateException("bad-txns-in-belowout");
        for (TransactionInput input : tx.getInputs()) unspent.remove(input.getOutpoint().getHash() + ":" + input.getOutpoint().getIndex());
        Sha256Hash txid = tx.getTxId();
        for (int i = 0; i < tx.getOutputs().size(); i++) {
            TransactionOutput o = tx.getOutputs().get(i);
            unspent.put(txid + ":" + i, new Unspent(o.getScriptPubKey().getToAddress(PARAMS, true).toString(), o.getValue().value, o.getScriptPubKey()));
        }
        return txid.toString();
    }
}
