/*
 * Holds an immutable description of one arbitrage opportunity, with equals, hashCode and toString
 * all built from the same four fields.
 */
package app.swap;

/**
 * A detected arbitrage opportunity between two tokens, with its profit in basis points
 * and the recommended input amount.
 */
public final class ArbitrageOpportunity {
    public final String tokenA;
    public final String tokenB;
    public final int profitBps;
    public final java.math.BigInteger recommendedAmountIn;

    public ArbitrageOpportunity(String tokenA, String tokenB, int profitBps, java.math.BigInteger recommendedAmountIn) {
        this.tokenA = tokenA;
        this.tokenB = tokenB;
        this.profitBps = profitBps;
        this.recommendedAmountIn = recommendedAmountIn;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The pattern-matching instanceof rejects null and other types; the equals calls on the
        // fields expect this instance's fields to be non-null.
        if (!(o instanceof ArbitrageOpportunity other)) return false;
        return tokenA.equals(other.tokenA) && tokenB.equals(other.tokenB) &&
               profitBps == other.profitBps && recommendedAmountIn.equals(other.recommendedAmountIn);
    }

    @Override public int hashCode() {
        // Combines the fields in the same order equals checks them, multiplying by 31 at each
        // step, so equal objects give equal hashes.
        int result = tokenA.hashCode();
        result = 31 * result + tokenB.hashCode();
        result = 31 * result + profitBps;
        result = 31 * result + recommendedAmountIn.hashCode();
        return result;
    }

    @Override public String toString() {
        // Example: tokenA X, tokenB Y, 25 and 1000 give ArbitrageOpportunity(tokenA=X, tokenB=Y,
        // profitBps=25, recommendedAmountIn=1000).
        return "ArbitrageOpportunity(tokenA=" + tokenA + ", tokenB=" + tokenB +
               ", profitBps=" + profitBps + ", recommendedAmountIn=" + recommendedAmountIn + ")";
    }
}
