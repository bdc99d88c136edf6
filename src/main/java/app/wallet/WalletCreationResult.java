/*
 * Bundles a new wallet's address, mnemonic and account index into a value compared field by field.
 */
package app.wallet;

/**
 * 钱包创建结果
 */
public final class WalletCreationResult {
    public final String address;
    public final String mnemonic;
    public final int accountIndex;

    public WalletCreationResult(String address, String mnemonic, int accountIndex) {
        this.address = address;
        this.mnemonic = mnemonic;
        this.accountIndex = accountIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletCreationResult)) return false;
        WalletCreationResult that = (WalletCreationResult) other;
        // Both strings must be non-null, because equals and hashCode call methods on them
        // directly.
        return this.address.equals(that.address) && this.mnemonic.equals(that.mnemonic) && this.accountIndex == that.accountIndex;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with a multiplier of 31; for example, hashes 1, 2 and 3 give
        // (1*31 + 2)*31 + 3 = 1026.
        return (((this.address.hashCode() * 31) + this.mnemonic.hashCode()) * 31) + Integer.hashCode(this.accountIndex);
    }

    @Override
    public String toString() {
        return "WalletCreationResult(address=" + this.address + ", mnemonic=" + this.mnemonic + ", accountIndex=" + this.accountIndex + ")";
    }
}
