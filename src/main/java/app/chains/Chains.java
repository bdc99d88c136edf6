/*
 * Builds a fixed set of Chain definitions as static constants when the class is first initialised
 * and exposes them through the ordered list all, plus two linear lookups by key and by chain id.
 * Each constant passes a flags value whose 0x200 bit Chain turns into isEvm: 1536 is 0x600, so
 * 1536 & 0x200 = 0x200 and those chains are EVM; 1024 is 0x400, so the bit is clear and the three
 * chains built with it are not. Static fields initialise in textual order, so every chain constant
 * must stay above all and defaultTestnet, or those would pick up null.
 */
package app.chains;

import app.provider.AppHelpers;

import java.util.Iterator;
import java.util.List;

/**
 * The app's chain registry.
 */
public abstract class Chains {

    /** Rydberg testnet. */
    private static final Chain testnet = new Chain(
            "rydberg",
            8004,
            "Examplechain Rydberg Testnet",
            "Rydberg",
            AppHelpers.singletonList("https://explorer.example/chain/rydberg-rpc"),
            new NativeCurrency("EXAMPLE", "EXAMPLE", 18),
            "https://explorer.example/rydberg",
            true,
            AppHelpers.singletonList(
                    new Token(18, "EXAMPLE", "EXAMPLE",
                            "0x0000000000000000000000000000000000000000", true)
            ),
            1536
    );

    /** Mainnet (chain id 142857). */
    public static final Chain mainnet = new Chain(
            "mainnet",
            142857,
            "Examplechain Mainnet",
            "Examplechain",
            AppHelpers.singletonList("https://rpc.explorer.example"),
            new NativeCurrency("PRO", "PRO", 18),
            "https://explorer.example",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "PRO", "PRO",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(18, "OUSD", "OUSD",
                            "0x224fb22b30b33025ee7044c951e80d6d05c4fd99", false),
                    new Token(18, "TCO", "TCO v2",
                            "0xfabc66a87ad41e1050d7b2126db2bd8dfdd9094d", false),
                    new Token(4, "USDT", "USDT",
                            "0x7de458fed8e3104076abff9bab2b3af6c9e11b4d", false),
                    new Token(18, "KGEN", "King GEN",
                            "0x13998aa4dc38839e2f53cab0770ff5e49e4d6af1", false),
                    new Token(18, "RED", "RED",
                            "0x9a47b958a87f02c0541d47a7bf294be5f32d1ec3", false),
                    new Token(18, "OZ", "Ounce",
                            "0xa461e830e3c30ffb84a88acf44f3b1a1375b02db", false)
            }),
            1536
    );

    /** Ethereum mainnet (chain id 1). */
    private static final Chain ethereum = new Chain(
            "ethereum",
            1,
            "Ethereum Mainnet",
            "ETH",
            AppHelpers.listOf(new String[]{
                    "https://eth.llamarpc.com",
                    "https://rpc.ankr.com/eth",
                    "https://ethereum-rpc.publicnode.com"
            }),
            new NativeCurrency("Ether", "ETH", 18),
            "https://etherscan.io",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "ETH", "Ether",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(6, "USDT", "Tether USD",
                            "0xdAC17F958D2ee523a2206206994597C13D831ec7", false),
                    new Token(6, "USDC", "USD Coin",
                            "0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48", false)
            }),
            1536
    );

    /** BNB Smart Chain (chain id 56). */
    private static final Chain bsc = new Chain(
            "bsc",
            56,
            "BNB Smart Chain",
            "BSC",
            AppHelpers.listOf(new String[]{
                    "https://bsc-rpc.publicnode.com",
                    "https://bsc-dataseed1.binance.org",
                    "https://bsc-dataseed2.binance.org",
                    "https://rpc.ankr.com/bsc"
            }),
            new NativeCurrency("BNB", "BNB", 18),
            "https://bscscan.com",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "BNB", "BNB",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(18, "USDT", "Tether USD",
                            "0x55d398326f99059fF775485246999027B3197955", false),
                    new Token(18, "USDC", "USD Coin",
                            "0x8AC76a51cc950d9822D68b83fE1Ad97B32Cd580d", false)
            }),
            1536
    );

    /** Polygon PoS mainnet (chain id 137). */
    private static final Chain polygon = new Chain(
            "polygon",
            137,
            "Polygon PoS",
            "Polygon",
            AppHelpers.listOf(new String[]{
                    "https://polygon-rpc.com",
                    "https://rpc.ankr.com/polygon",
                    "https://polygon-bor-rpc.publicnode.com"
            }),
            new NativeCurrency("POL", "POL", 18),
            "https://polygonscan.com",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "POL", "POL",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(6, "USDT", "Tether USD",
                            "0xc2132D05D31c914a87C6611C10748AEb04B58e8F", false),
                    new Token(6, "USDC", "USD Coin",
                            "0x3c499c542cEF5E3811e1192ce70d8cC03d5c3359", false)
            }),
            1536
    );

    /** Base mainnet (chain id 8453). */
    private static final Chain base = new Chain(
            "base",
            8453,
            "Base",
            "Base",
            AppHelpers.listOf(new String[]{
                    "https://mainnet.base.org",
                    "https://rpc.ankr.com/base",
                    "https://base-rpc.publicnode.com"
            }),
            new NativeCurrency("Ether", "ETH", 18),
            "https://basescan.org",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "ETH", "Ether",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(6, "USDC", "USD Coin",
                            "0x833589fCD6eDb6E08f4c7C32D4f71b54bdA02913", false)
            }),
            1536
    );

    /** Arbitrum One mainnet (chain id 42161). */
    private static final Chain arbitrum = new Chain(
            "arbitrum",
            42161,
            "Arbitrum One",
            "Arbitrum",
            AppHelpers.listOf(new String[]{
                    "https://arb1.arbitrum.io/rpc",
                    "https://rpc.ankr.com/arbitrum",
                    "https://arbitrum-one-rpc.publicnode.com"
            }),
            new NativeCurrency("Ether", "ETH", 18),
            "https://arbiscan.io",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "ETH", "Ether",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(6, "USDT", "Tether USD",
                            "0xFd086bC7CD5C481DCC9C85ebE478A1C0b69FCbb9", false),
                    new Token(6, "USDC", "USD Coin",
                            "0xaf88d065e77c8cC2239327C5EDb3A432268e5831", false)
            }),
            1536
    );

    /** OP Mainnet (chain id 10). */
    private static final Chain optimism = new Chain(
            "optimism",
            10,
            "OP Mainnet",
            "Optimism",
            AppHelpers.listOf(new String[]{
                    "https://mainnet.optimism.io",
                    "https://rpc.ankr.com/optimism",
                    "https://optimism-rpc.publicnode.com"
            }),
            new NativeCurrency("Ether", "ETH", 18),
            "https://optimistic.etherscan.io",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(18, "ETH", "Ether",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(6, "USDT", "Tether USD",
                            "0x94b008aA00579c1307B0EF2c499aD98a8ce58e58", false),
                    new Token(6, "USDC", "USD Coin",
                            "0x0b2C639c533813f4Aa9D7837CAf62653d097Ff85", false)
            }),
            1536
    );

    /** Tron — not EVM-compatible; TRX and USDT (TRC20) only. */
    public static final Chain tron = new Chain(
            "tron",
            728126428L,
            "Tron",
            "TRX",
            AppHelpers.singletonList("https://api.trongrid.io"),
            new NativeCurrency("TRX", "TRX", 6),
            "https://tronscan.org",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(6, "TRX", "TRX",
                            "0x0000000000000000000000000000000000000000", true),
                    // USDT TRC20 contract.
                    new Token(6, "USDT", "Tether USD (TRC20)",
                            "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", false)
            }),
            1024
    );

    /** Bitcoin — not EVM-compatible. */
    public static final Chain bitcoin = new Chain(
            "bitcoin",
            0,
            "Bitcoin",
            "BTC",
            AppHelpers.listOf(new String[]{
                    "https://blockstream.info/api",
                    "https://mempool.space/api"
            }),
            new NativeCurrency("Bitcoin", "BTC", 8),
            "https://mempool.space",
            false,
            AppHelpers.singletonList(
                    new Token(8, "BTC", "Bitcoin",
                            "0x0000000000000000000000000000000000000000", true)
            ),
            1024
    );

    /** Solana — not EVM-compatible. */
    public static final Chain solana = new Chain(
            "solana",
            900,
            "Solana",
            "SOL",
            AppHelpers.listOf(new String[]{
                    "https://api.mainnet-beta.solana.com",
                    "https://rpc.ankr.com/solana"
            }),
            new NativeCurrency("SOL", "SOL", 9),
            "https://solscan.io",
            false,
            AppHelpers.listOf(new Token[]{
                    new Token(9, "SOL", "SOL",
                            "0x0000000000000000000000000000000000000000", true),
                    new Token(6, "USDC", "USD Coin",
                            "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v", false),
                    new Token(6, "USDT", "Tether USD",
                            "Es9vMFrzaCERmJfrF4H2FYD4KCoNkY11McCe8BenwNYB", false)
            }),
            1024
    );

    /** All known chains, testnet first. */
    public static final List<Chain> all = AppHelpers.listOf(new Chain[]{
            testnet,
            mainnet,
            ethereum,
            bsc,
            polygon,
            base,
            arbitrum,
            optimism,
            tron,
            bitcoin,
            solana
    });

    /** The Rydberg testnet. */
    public static final Chain defaultTestnet = testnet;

    /**
     * Look up a chain by stable key. Returns null when the key is unknown.
     */
    public static Chain findByKey(String key) {
        // Walks all in list order, so if two entries ever shared a key the earlier one would win;
        // the keys listed in all are distinct, so each key matches at most one chain.
        Iterator iterator = all.iterator();
        // The loop ends only on a match or after the last element of all, so a lookup costs up to
        // eleven comparisons.
        while (iterator.hasNext()) {
            // The raw Iterator yields Object, so each element is cast back to Chain before its key
            // can be read.
            Chain chain = (Chain) iterator.next();
            // Calls equals on the stored key rather than on the argument, so a null argument
            // matches nothing and the method returns null instead of throwing; the comparison is
            // case-sensitive, so "Mainnet" does not find the "mainnet" entry.
            if (chain.key.equals(key)) return chain;
        }
        // Reached when no entry matched, including for null or empty keys; callers must check for
        // null before using the result.
        return null;
    }

    /**
     * Look up a chain by chain id. Returns null when unknown.
     */
    public static Chain findByChainId(long chainId) {
        // Same linear scan as findByKey but matching the numeric id; the ids in all are distinct,
        // so list order only matters if a duplicate were added, in which case the earlier entry
        // would be returned.
        Iterator iterator = all.iterator();
        // As above, the scan stops at the first match or after the last chain in all.
        while (iterator.hasNext()) {
            // The raw Iterator again needs the cast to Chain before chainId can be read.
            Chain chain = (Chain) iterator.next();
            // Compares primitive longs with ==, so an int argument widens exactly;
            // findByChainId(0) returns the "bitcoin" entry because its chainId is 0, and
            // findByChainId(8004) returns the private testnet constant, which is otherwise
            // reachable only through all and defaultTestnet.
            if (chain.chainId == chainId) return chain;
        }
        // Returned for any id not present in all, such as 2 or a negative value; there is no
        // fallback to defaultTestnet.
        return null;
    }
}
