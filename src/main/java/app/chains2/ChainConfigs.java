package app.chains2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.room.d_2;
import app.provider.AppHelpers;
import app.wallet.TransactionSigner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.web3j.crypto.Credentials;

public final class ChainConfigs {
    /**
     * Eight fixed configs in declaration order. The first seven share one set of three registry
     * addresses, and CallaVia has its own.
     */
    public static final List chains;

    static {
        // 0xA4B1L is 42161 in decimal; every other chain ID is written in decimal.
        chains = AppHelpers.listOf(new ChainConfig[]{new ChainConfig("Ethereum", "https://eth.llamarpc.com", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 1L), new ChainConfig("Base", "https://mainnet.base.org", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 8453L), new ChainConfig("Arbitrum", "https://arb1.arbitrum.io/rpc", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 0xA4B1L), new ChainConfig("Optimism", "https://mainnet.optimism.io", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 10L), new ChainConfig("Polygon", "https://polygon-rpc.com", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 137L), new ChainConfig("BSC", "https://bsc-dataseed.binance.org", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 56L), new ChainConfig("Avalanche", "https://api.avax.network/ext/bc/C/rpc", "0x8004A169FB4a3325136EB29fA0ceB6D2e539a432", "0x8004BAa17C55a88189AE136b182e5fdA19dE9b63", "0x8004Cc8439f36fd5F9F049D9fF86523Df6dAAB58", 43114L), new ChainConfig("CallaVia", "https://proscan.pro/chain/rydberg-rpc", "0x8004A818BFB912233c491871b3d84c89A494BD9e", "0x8004B663056A597Dffe9eCcC1965A193B7388713", "0x8004Cb1BF31DAf7788923b405b754f57acEB4272", 8004L)});
    }

    /**
     * ERC-8004: registers the agent (its metadata JSON) on each chain in turn with
     * androidx.room.d_2 block 11 (register(string) in the chain's identity registry). Returns the
     * chains where the transaction went out, name -> 1; a chain whose node fails is left out.
     */
    public Map<String, Long> registerOnAllChains(Credentials credentials, String metadata, TransactionSigner signer) {
        Map<String, Long> registered = new LinkedHashMap<>();
        for (Object item : chains) {
            ChainConfig chain = (ChainConfig) item;
            Object result;
            try {
                result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new d_2(chain, metadata, signer, credentials, null, 11).invoke(scope, continuation));
            } catch (InterruptedException e) {
                // Interrupted: the remaining chains are not registered.
                Thread.currentThread().interrupt();
                break;
            }
            if (Long.valueOf(1L).equals(result)) {
                registered.put(chain.name, 1L);
            }
        }
        return registered;
    }
}
