/*
 * Immutable value describing one blockchain network: a display name, an RPC endpoint URL, a
 * numeric chain id and the address strings of three registries (identity, reputation and
 * validation). Equality, hashing and the text form all read the same six fields, so two configs
 * built from identical arguments compare equal and hash alike.
 */
package app.chains2;

import androidx.datastore.preferences.protobuf.StringBuilders;

import org.bouncycastle.crypto.util.HashCodes;

import text.Appenders;

public final class ChainConfig {
    public final long chainId;
    public final String identityRegistry;
    public final String name;
    public final String reputationRegistry;
    public final String rpc;
    public final String validationRegistry;

    /**
     * The parameter order differs from the field order: chainId comes last here, so positional
     * callers must pass the long at the end.
     */
    public ChainConfig(String name, String rpc, String identityRegistry, String reputationRegistry, String validationRegistry, long chainId) {
        this.chainId = chainId;
        this.name = name;
        this.rpc = rpc;
        this.identityRegistry = identityRegistry;
        this.reputationRegistry = reputationRegistry;
        this.validationRegistry = validationRegistry;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object instanceof ChainConfig) {
            ChainConfig other = (ChainConfig)object;
            // Each string field is compared with equals, so all five must be non-null; chainId is
            // compared by value.
            if(this.chainId == other.chainId && this.name.equals(other.name) && this.rpc.equals(other.rpc) && this.identityRegistry.equals(other.identityRegistry) && this.reputationRegistry.equals(other.reputationRegistry) && this.validationRegistry.equals(other.validationRegistry)) {
                return true;
            }
        }
        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Seeds with Long.hashCode(chainId) times 31, so chainId 1 gives 31. It then folds in
        // name, rpc, identityRegistry and reputationRegistry in that order, and adds
        // validationRegistry's hash last.
        return this.validationRegistry.hashCode() + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.chainId) * 0x1F, 0x1F, this.name), 0x1F, this.rpc), 0x1F, this.identityRegistry), 0x1F, this.reputationRegistry);
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder builder = StringBuilders.begin("ChainConfig(chainId=", ", name=", this.chainId, this.name);
        Appenders.appendPairs(builder, ", rpc=", this.rpc, ", identityRegistry=", this.identityRegistry);
        Appenders.appendPairs(builder, ", reputationRegistry=", this.reputationRegistry, ", validationRegistry=", this.validationRegistry);
        return builder.append(")").toString();
    }
}
