/*
 * Builds chain configurations by joining each core Chain, found by key, with the metas entry under
 * the same key, and defines one ChainType.TON configuration by hand. Class initialisation resolves
 * each listed key, so a key missing from core or from metas makes initialisation throw.
 */
package app.chain;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.chains.Chain;
import app.chains.Chains;

import tuples.Pair;

import collect.ListUtils;
import collect.MapUtils;

/**
 * 链配置注册表：为 core 中的链合并浏览器/API 元信息，另附 TON 配置。
 */
public abstract class ChainRegistry {

    /**
     * Java runs static initialisers in textual order, so this map exists by the time the static
     * block calls findChain. Moving it below that block would make buildChainConfig fail on a null
     * metas.
     */
    public static final Object metas = MapUtils.mapOf(new Pair[]{
        new Pair("rydberg", new ExplorerMeta(ChainType.RYDBERG, "https://chain-explorer.example/apis")),
        new Pair("mainnet", new ExplorerMeta(ChainType.MAINNET, "https://chain-explorer.example/apis")),
        new Pair("ethereum", new ExplorerMeta(ChainType.ETHEREUM, "https://eth.blockscout.com")),
        new Pair("bsc", new ExplorerMeta(ChainType.BSC, "https://bsc.blockscout.com")),
        new Pair("polygon", new ExplorerMeta(ChainType.POLYGON, "https://polygon.blockscout.com")),
        new Pair("base", new ExplorerMeta(ChainType.BASE, "https://base.blockscout.com")),
        new Pair("arbitrum", new ExplorerMeta(ChainType.ARBITRUM, "https://arbitrum.blockscout.com")),
        new Pair("optimism", new ExplorerMeta(ChainType.OPTIMISM, "https://explorer.optimism.io")),
        new Pair("tron", new ExplorerMeta(ChainType.TRON, "https://apilist.tronscanapi.com")),
        new Pair("bitcoin", new ExplorerMeta(ChainType.BITCOIN, "https://mempool.space")),
        new Pair("solana", new ExplorerMeta(ChainType.SOLANA, "https://api.mainnet-beta.solana.com"))
    });
    public static ChainConfig buildChainConfig(Chain chain) {
        // The map is held as an Object, so it is cast on each lookup, and a key with no entry
        // yields a null meta.
        final ExplorerMeta meta = (ExplorerMeta) ((Map)ChainRegistry.metas).get(chain.key);
        // Example: a Chain with key "bsc" gets type BSC and that entry's apiBaseUrl, plus the
        // chain's own short name, currency symbol and decimals. A key absent from metas returns
        // null.
        return (meta != null) ? new ChainConfig(meta.type, chain.shortName, chain.nativeCurrency.symbol, meta.apiBaseUrl, chain.nativeCurrency.decimals) : null;
    }

    public static final ChainConfig rydberg;
    public static final ChainConfig ton;

    public static ChainConfig findChain(String key) {
        final Chain chain = Chains.findByKey(key);
        if (chain == null) {
            // Thrown when core has no chain for the key; a chain that exists but has no metas
            // entry fails instead at requireNonNull below.
            throw new IllegalStateException("core \u65e0\u6b64\u94fe: " + key);
        }
        final ChainConfig r = buildChainConfig(chain);
        Objects.requireNonNull(r);
        return r;
    }

    static {
        rydberg = findChain("rydberg");
        findChain("mainnet");
        findChain("ethereum");
        findChain("bsc");
        findChain("polygon");
        findChain("base");
        findChain("arbitrum");
        findChain("optimism");
        findChain("bitcoin");
        findChain("solana");
        findChain("tron");
        // TON has no entry in metas and is not looked up in core, so all its values are fixed
        // here.
        ton = new ChainConfig(ChainType.TON, "TON", "TON", "https://tonapi.io", 9);
        final Iterable<Chain> all = (Iterable<Chain>)Chains.all;
        final ArrayList<ChainConfig> configs = new ArrayList<ChainConfig>();
        for (final Chain chain : all) {
            // Chains without a metas entry yield null and are left out.
            final ChainConfig config = buildChainConfig(chain);
            if (config != null) {
                configs.add(config);
            }
        }
        ListUtils.plus(configs, ton);
    }
}
