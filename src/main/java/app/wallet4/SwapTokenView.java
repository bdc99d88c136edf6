/*
 * Immutable view of one token on one chain. It pairs identity fields (symbol, chain key and
 * display, token address, decimals) with a raw BigInteger balance, that balance's display string
 * and a USD rate. copyWithBalance refreshes the balance: it carries the identity fields over into
 * a new instance. equals, hashCode and toString cover all eight fields.
 */
package app.wallet4;

import java.math.BigInteger;

import app.hashing.HashUtil;

public final class SwapTokenView {

    public final String symbol;
    public final String chainKey;
    public final String chainDisplay;
    public final String tokenAddress;
    public final int decimals;
    public final BigInteger balanceWei;
    public final String balanceDisplay;
    public final double fiatPerUnitUsd;

    public SwapTokenView(
            String symbol,
            String chainKey,
            String chainDisplay,
            String tokenAddress,
            int decimals,
            BigInteger balanceWei,
            String balanceDisplay,
            double fiatPerUnitUsd) {
        this.symbol = symbol;
        this.chainKey = chainKey;
        this.chainDisplay = chainDisplay;
        this.tokenAddress = tokenAddress;
        this.decimals = decimals;
        this.balanceWei = balanceWei;
        this.balanceDisplay = balanceDisplay;
        this.fiatPerUnitUsd = fiatPerUnitUsd;
    }

    /** Copies the token, replacing its balance and fiat rate. */
    public static SwapTokenView copyWithBalance(SwapTokenView swapTokenView, BigInteger balanceWei, String balanceDisplay, double fiatPerUnitUsd) {
        String symbol = swapTokenView.symbol;
        String chainKey = swapTokenView.chainKey;
        String chainDisplay = swapTokenView.chainDisplay;
        String tokenAddress = swapTokenView.tokenAddress;
        int decimals = swapTokenView.decimals;
        swapTokenView.getClass();
        // Symbol, chain fields, address and decimals are kept. The copy therefore equals the
        // original only if the new balance, display string and rate also match the old ones.
        return new SwapTokenView(symbol, chainKey, chainDisplay, tokenAddress, decimals, balanceWei, balanceDisplay, fiatPerUnitUsd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapTokenView)) {
            return false;
        }
        SwapTokenView swapTokenView = (SwapTokenView) obj;
        // Balances are compared with BigInteger.equals, so 1000 matches 1000. balanceDisplay is
        // compared on its own, so the same balance with different formatting counts as a different
        // token. Double.compare keeps a NaN rate equal to itself.
        return this.symbol.equals(swapTokenView.symbol) && this.chainKey.equals(swapTokenView.chainKey) && this.chainDisplay.equals(swapTokenView.chainDisplay) && this.tokenAddress.equals(swapTokenView.tokenAddress) && this.decimals == swapTokenView.decimals && this.balanceWei.equals(swapTokenView.balanceWei) && this.balanceDisplay.equals(swapTokenView.balanceDisplay) && Double.compare(this.fiatPerUnitUsd, swapTokenView.fiatPerUnitUsd) == 0;
    }

    @Override
    public final int hashCode() {
        // The identity strings and decimals are folded first. balanceWei and balanceDisplay
        // follow, and Double.hashCode of the rate is added last. This uses exactly the fields that
        // equals compares.
        int hash = HashUtil.mixInt(this.decimals, org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.symbol.hashCode() * 31, 31, this.chainKey), 31, this.chainDisplay), 31, this.tokenAddress), 31);
        return Double.hashCode(this.fiatPerUnitUsd) + org.bouncycastle.crypto.util.a_2.c((this.balanceWei.hashCode() + hash) * 31, 31, this.balanceDisplay);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SwapTokenView(symbol=");
        sb.append(this.symbol);
        sb.append(", chainKey=");
        sb.append(this.chainKey);
        sb.append(", chainDisplay=");
        sb.append(this.chainDisplay);
        sb.append(", tokenAddress=");
        sb.append(this.tokenAddress);
        sb.append(", decimals=");
        sb.append(this.decimals);
        sb.append(", balanceWei=");
        sb.append(this.balanceWei);
        sb.append(", balanceDisplay=");
        sb.append(this.balanceDisplay);
        sb.append(", fiatPerUnitUsd=");
        sb.append(this.fiatPerUnitUsd);
        sb.append(")");
        return sb.toString();
    }
}
