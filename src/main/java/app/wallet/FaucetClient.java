/*
 * Holds the backend base URL and an HTTP client built for it. The client comes from client.a(),
 * with 15 and 30 seconds passed to its builder.
 */
package app.wallet;

import java.util.concurrent.TimeUnit;

public final class FaucetClient {
    /** Setting: when set (for example http://127.0.0.1:8545), the wallet backend's base instead of the one the code names. */
    public static volatile String baseUrlOverride = null;

    public final String baseUrl;
    public final kn.d0_2 httpClient;

    public FaucetClient(final kn.d0_2 client) {
        int slashIndex = ym.k_2.g0(6, "https://rpc.wallet-backend.example/faucet/claim", "/");
        // When the helper returns -1, the whole fixed string is kept as the prefix.
        int sliceEnd = slashIndex != -1 ? slashIndex : "https://rpc.wallet-backend.example/faucet/claim".length();
        String klinesPath = "https://rpc.wallet-backend.example/faucet/claim".substring(0, sliceEnd);
        // baseUrlOverride is read only here, so setting it later does not affect clients already
        // built.
        this.baseUrl = baseUrlOverride != null ? baseUrlOverride : klinesPath.concat("/wallet");
        kn.c0_2 builder = client.a();
        builder.b(15L, TimeUnit.SECONDS);
        builder.d(30L, TimeUnit.SECONDS);
        this.httpClient = new kn.d0_2(builder);
    }

}
