/*
 * Immutable value type for one withdrawal chain: two ids, a code, a full name, a fee and withdraw
 * limits. equals, hashCode and toString are all based on the seven fields.
 */
package app.wallet5;

public final class WithdrawChainOption {
    public final int chainId;
    public final String code;
    public final String fullName;
    public final int coinId;
    public final double fee;
    public final double minWithdraw;
    public final double maxWithdraw;

    public WithdrawChainOption(int chainId, String code, String fullName, int coinId, double fee, double minWithdraw, double maxWithdraw) {
        this.chainId = chainId;
        this.code = code;
        this.fullName = fullName;
        this.coinId = coinId;
        this.fee = fee;
        this.minWithdraw = minWithdraw;
        this.maxWithdraw = maxWithdraw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawChainOption)) {
            return false;
        }
        WithdrawChainOption withdrawChainOption = (WithdrawChainOption) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // code and fullName must be non-null, or equals throws.
        return this.chainId == withdrawChainOption.chainId && this.code.equals(withdrawChainOption.code) && this.fullName.equals(withdrawChainOption.fullName) && this.coinId == withdrawChainOption.coinId && Double.compare(this.fee, withdrawChainOption.fee) == 0 && Double.compare(this.minWithdraw, withdrawChainOption.minWithdraw) == 0 && Double.compare(this.maxWithdraw, withdrawChainOption.maxWithdraw) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(chainId) times 31 and folds in code, fullName, coinId, fee
        // and minWithdraw through helper calls with factor 31 each step. It then adds
        // Double.hashCode(maxWithdraw).
        return Double.hashCode(this.maxWithdraw) + t.d0_2.h(t.d0_2.h(t.d0_2.i(this.coinId, org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(Integer.hashCode(this.chainId) * 31, 31, this.code), 31, this.fullName), 31), 31, this.fee), 31, this.minWithdraw);
    }

    @Override
    public final String toString() {
        // The literal fragments assemble text of the form WithdrawChainOption(chainId=…, code=…,
        // fullName=…, coinId=…, fee=…, minWithdraw=…, maxWithdraw=…).
        StringBuilder sb = t.d0_2.v(this.chainId, "WithdrawChainOption(chainId=", ", code=", this.code, ", fullName=");
        d2.k_2.w(sb, this.fullName, ", coinId=", this.coinId, ", fee=");
        sb.append(this.fee);
        androidx.datastore.preferences.protobuf.q0_2.r(sb, ", minWithdraw=", this.minWithdraw, ", maxWithdraw=");
        sb.append(this.maxWithdraw);
        sb.append(")");
        return sb.toString();
    }
}
