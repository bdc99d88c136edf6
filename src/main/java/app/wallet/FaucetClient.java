package app.wallet;

import java.util.concurrent.TimeUnit;

public final class FaucetClient {
    public final String baseUrl;
    public final kn.d0_2 httpClient;

    public FaucetClient(final kn.d0_2 client) {
        int slashIndex = ym.k_2.g0(6, "https://rpc.wallet-backend.example/faucet/claim", "/");
        // If no slash is found the whole URL is kept, and "/wallet" is appended either way.
        int sliceEnd = slashIndex != -1 ? slashIndex : "https://rpc.wallet-backend.example/faucet/claim".length();
        String klinesPath = "https://rpc.wallet-backend.example/faucet/claim".substring(0, sliceEnd);
        this.baseUrl = klinesPath.concat("/wallet");
        kn.c0_2 builder = client.a();
        builder.b(15L, TimeUnit.SECONDS);
        builder.d(30L, TimeUnit.SECONDS);
        // Requests made through this class use this client, not the one passed in.
        this.httpClient = new kn.d0_2(builder);
    }

}
