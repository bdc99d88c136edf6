/*
 * Pairs a private key with a chain code as one derived node, which is compared and hashed by the
 * contents of both byte arrays rather than by their identity.
 */
package app.wallet;

import java.util.Arrays;

/**
 * Ed25519 派生节点: 私钥 + 链码。
 */
public final class Ed25519Node {
    public final byte[] privateKey;
    public final byte[] chainCode;

    /**
     * Keeps the caller's array references rather than copies, so later writes to those arrays
     * change this node and its hash.
     */
    public Ed25519Node(byte[] privateKey, byte[] chainCode) {
        this.privateKey = privateKey;
        this.chainCode = chainCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ed25519Node)) return false;
        Ed25519Node that = (Ed25519Node) other;
        return Arrays.equals(this.privateKey, that.privateKey) && Arrays.equals(this.chainCode, that.chainCode);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.privateKey) * 31) + Arrays.hashCode(this.chainCode);
    }

    @Override
    public String toString() {
        return "Ed25519Node(privateKey=" + Arrays.toString(this.privateKey) + ", chainCode=" + Arrays.toString(this.chainCode) + ")";
    }
}
