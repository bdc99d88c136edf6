// Stand-in for the wallet backend's swap service (https://rpc.wallet-backend.example/faucet/wallet/dex,
// reached through FaucetClient.baseUrlOverride): a local HTTP server on 127.0.0.1 that keeps
// constant-product pools between (chain, token) pairs and answers POST /dex/quote (best route's amount
// out after the pool fee) and POST /dex/execute (applies the swap to the pool and returns its hash;
// refused when the pool moved past the slippage since the quote).
package stubserver.swap;

import stubserver.LocalHttpServer;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import org.web3j.crypto.Hash;

public final class SwapBackend extends LocalHttpServer<SwapBackend> {

    /** A pool of two (chain, token) legs with its reserves (base units) and fee. */
    public static final class Pool {
        final String a;
        final String b;
        BigInteger reserveA;
        BigInteger reserveB;
        final int feeBps;
        final double gasUsd;

        Pool(String a, String b, BigInteger reserveA, BigInteger reserveB, int feeBps, double gasUsd) {
            this.a = a; this.b = b; this.reserveA = reserveA; this.reserveB = reserveB; this.feeBps = feeBps; this.gasUsd = gasUsd;
        }
    }

    private final List<Pool> pools = new ArrayList<>();
    private long executed = 0;
    /** The amount out of the last quote per swap (from > to : amountIn). */
    private final java.util.Map<String, BigInteger> quoted = new java.util.HashMap<>();

    private static String leg(String chain, String token) {
        return chain.toLowerCase(Locale.ROOT) + ":" + token.toLowerCase(Locale.ROOT);
    }

    /** Adds a pool between two legs; gasUsd is what one swap through it costs. */
    public synchronized SwapBackend addPool(String chainA, String tokenA, BigInteger reserveA,
                                            String chainB, String tokenB, BigInteger reserveB, int feeBps, double gasUsd) {
        pools.add(new Pool(leg(chainA, tokenA), leg(chainB, tokenB), reserveA, reserveB, feeBps, gasUsd));
        return this;
    }

    /**
     * Adds a pool between each two of the legs ("chain:token" to its reserve in base units, in order), each pool
     * holding that reserve of both legs; gasUsd is what one swap through it costs.
     */
    public synchronized SwapBackend addPools(java.util.Map<String, BigInteger> reserves, int feeBps, double gasUsd) {
        List<String> legs = new ArrayList<>(reserves.keySet());
        for (int i = 0; i < legs.size(); i++) {
            for (int j = i + 1; j < legs.size(); j++) {
                String[] a = legs.get(i).split(":"), b = legs.get(j).split(":");
                addPool(a[0], a[1], reserves.get(legs.get(i)), b[0], b[1], reserves.get(legs.get(j)), feeBps, gasUsd);
            }
        }
        return this;
    }

    /** The reserve of a leg in the first pool holding it. */
    public synchronized BigInteger reserve(String chain, String token) {
        String l = leg(chain, token);
        for (Pool p : pools) {
            if (p.a.equals(l)) return p.reserveA;
            if (p.b.equals(l)) return p.reserveB;
        }
        return BigInteger.ZERO;
    }

    /** x*y=k after the fee on the input: out = reserveOut * inAfterFee / (reserveIn + inAfterFee). */
    private static BigInteger amountOut(BigInteger in, BigInteger reserveIn, BigInteger reserveOut, int feeBps) {
        BigInteger inAfterFee = in.multiply(BigInteger.valueOf(10_000L - feeBps));
        return reserveOut.multiply(inAfterFee).divide(reserveIn.multiply(BigInteger.valueOf(10_000L)).add(inAfterFee));
    }

    private static final class Route {
        final Pool pool;
        final boolean aToB;
        final BigInteger out;
        Route(Pool pool, boolean aToB, BigInteger out) { this.pool = pool; this.aToB = aToB; this.out = out; }
    }

    /** The routes for the swap, best first. */
    private List<Route> routes(String from, String to, BigInteger in) {
        List<Route> found = new ArrayList<>();
        for (Pool p : pools) {
            if (p.a.equals(from) && p.b.equals(to)) found.add(new Route(p, true, amountOut(in, p.reserveA, p.reserveB, p.feeBps)));
            else if (p.b.equals(from) && p.a.equals(to)) found.add(new Route(p, false, amountOut(in, p.reserveB, p.reserveA, p.feeBps)));
        }
        found.sort((x, y) -> y.out.compareTo(x.out));
        return found;
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JSONObject reply;
        int code = 200;
        try {
            JSONObject req = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String from = leg(req.getString("fromChain"), req.getString("fromToken"));
            String to = leg(req.getString("toChain"), req.getString("toToken"));
            BigInteger in = new BigInteger(req.getString("amountIn"));
            synchronized (this) {
                List<Route> found = in.signum() > 0 ? routes(from, to, in) : new ArrayList<>();
                if (path.endsWith("/dex/quote")) {
                    reply = new JSONObject();
                    if (!found.isEmpty()) {
                        Route best = found.get(0);
                        quoted.put(from + ">" + to + ":" + in, best.out);
                        reply.put("amountOut", best.out.toString())
                            .put("feeBps", best.pool.feeBps)
                            .put("estGasUsd", best.pool.gasUsd)
                            .put("routeProtocols", new JSONArray().put("ProSwap"))
                            .put("gasChain", req.getString("fromChain"))
                            .put("alternativeRouteCount", found.size() - 1);
                    }
                } else if (path.endsWith("/dex/execute")) {
                    if (found.isEmpty()) {
                        reply = new JSONObject().put("success", false).put("error", "no route");
                    } else {
                        Route best = found.get(0);
                        // slippage is a fraction: the route must still give at least (1 - slippage) of
                        // what the last quote for this swap promised.
                        BigDecimal slip = BigDecimal.valueOf(req.optDouble("slippage", 0.0));
                        Pool p = best.pool;
                        BigInteger promised = quoted.getOrDefault(from + ">" + to + ":" + in, best.out);
                        BigDecimal min = new BigDecimal(promised).multiply(BigDecimal.ONE.subtract(slip));
                        if (new BigDecimal(best.out).compareTo(min) < 0) {
                            reply = new JSONObject().put("success", false).put("error", "slippage exceeded");
                        } else {
                            if (best.aToB) { p.reserveA = p.reserveA.add(in); p.reserveB = p.reserveB.subtract(best.out); }
                            else { p.reserveB = p.reserveB.add(in); p.reserveA = p.reserveA.subtract(best.out); }
                            executed++;
                            String hash = Hash.sha3String(req.toString() + "#" + executed);
                            reply = new JSONObject().put("success", true).put("txHash", hash).put("amountOut", best.out.toString());
                        }
                    }
                } else {
                    code = 404;
                    reply = new JSONObject().put("error", "unknown route " + path);
                }
            }
        } catch (Exception e) {
            code = 400;
            reply = new JSONObject(java.util.Map.of("error", String.valueOf(e.getMessage())));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
