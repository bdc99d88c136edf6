package app.chains;

import hashing.HashUtil;

import lists.ListHashing;

import org.bouncycastle.crypto.util.a_2;

import app.core.StringUtils;

import java.util.List;

/**
 * Immutable blockchain definition.
 *
 * @param key            stable key used for lookup (e.g. "mainnet", "ethereum")
 * @param chainId        numeric chain id (0 for Bitcoin, 900 for Solana)
 * @param name           human readable name
 * @param shortName      short label
 * @param rpcUrls        list of RPC endpoints
 * @param nativeCurrency native currency of the chain
 * @param blockExplorerUrl base url of the block explorer
 * @param isTestnet      true for test networks
 * @param tokens         token list of the chain, native token first
 * @param isEvm          true when the chain is EVM-compatible
 */
public final class Chain {
    public final String key;
    public final long chainId;
    public final String name;
    public final String shortName;
    public final List rpcUrls;
    public final NativeCurrency nativeCurrency;
    public final String blockExplorerUrl;
    public final boolean isTestnet;
    public final List tokens;
    public final boolean isEvm;
    public final String iconRes;

    /**
     * Only bit 0x200 of flags is read. For example, 1536 is 0x600, so isEvm is true, and 1024 is
     * 0x400, so isEvm is false. The lists are stored as passed, with no copy made here.
     */
    public Chain(String key, long chainId, String name, String shortName,
                 List rpcUrls, NativeCurrency nativeCurrency, String blockExplorerUrl,
                 boolean isTestnet, List tokens, int flags) {
        this.key = key;
        this.chainId = chainId;
        this.name = name;
        this.shortName = shortName;
        this.rpcUrls = rpcUrls;
        this.nativeCurrency = nativeCurrency;
        this.blockExplorerUrl = blockExplorerUrl;
        this.isTestnet = isTestnet;
        this.tokens = tokens;
        // Bit 0x200 of flags marks an EVM-compatible chain.
        this.isEvm = (flags & 0x200) != 0;
        this.iconRes = "ic_chain_default";
    }

    /** The chain's place in Chains.all (the receive chain list keys its rows by it). */
    public final int getOrdinal() {
        return Chains.all.indexOf(this);
    }

    /** The name a chain list shows. */
    public final String getDisplayName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chain)) {
            return false;
        }
        Chain other = (Chain) o;
        // Every field takes part, including iconRes, which this constructor always sets to the
        // same value. Lists compare element by element in order, so the same tokens in a different
        // order are not equal. key, name, shortName, rpcUrls, nativeCurrency, blockExplorerUrl and
        // tokens are dereferenced directly, so a null in any of them makes equals throw.
        return key.equals(other.key) && chainId == other.chainId && name.equals(other.name)
                && shortName.equals(other.shortName) && rpcUrls.equals(other.rpcUrls)
                && nativeCurrency.equals(other.nativeCurrency) && blockExplorerUrl.equals(other.blockExplorerUrl)
                && isTestnet == other.isTestnet && tokens.equals(other.tokens) && isEvm == other.isEvm
                && iconRes.equals(other.iconRes);
    }

    @Override
    public final int hashCode() {
        // This folds the same fields as equals, in declaration order, with multiplier 31, so equal
        // chains hash equally. Any field added to equals must be added here too.
        int result = a_2.c(a_2.c(HashUtil.addLong(key.hashCode() * 31, 31, chainId), 31, name), 31, shortName);
        result = ListHashing.addList(rpcUrls, result, 31);
        result = HashUtil.addBoolean(a_2.c((nativeCurrency.hashCode() + result) * 31, 31, blockExplorerUrl), 31,
                isTestnet);
        result = HashUtil.addBoolean(ListHashing.addList(tokens, result, 31), 31, isEvm);
        return iconRes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Chain(key=");
        builder.append(key);
        builder.append(", chainId=");
        builder.append(chainId);
        StringUtils.appendPairs(builder, ", name=", name, ", shortName=", shortName);
        return a_2.f(builder.append(", rpcUrls=").append(rpcUrls).append(", nativeCurrency=")
                .append(nativeCurrency).append(", blockExplorerUrl=").append(blockExplorerUrl)
                .append(", isTestnet=").append(isTestnet).append(", tokens=").append(tokens)
                .append(", isEvm=").append(isEvm), ", iconRes=", iconRes, ")");
    }
}
