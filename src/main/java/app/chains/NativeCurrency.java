/*
 * Holds a chain's native currency as a value object: equality and hashing use name, symbol and
 * decimals, so two separately built instances with the same fields compare equal, which
 * Chain.equals and Chain.hashCode depend on.
 */
package app.chains;

import org.bouncycastle.crypto.util.a_2;

import app.core.StringUtils;

public final class NativeCurrency {
    public final String name;
    public final String symbol;
    public final int decimals;

    public NativeCurrency(String name, String symbol, int decimals) {
        this.name = name;
        this.symbol = symbol;
        this.decimals = decimals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeCurrency)) {
            return false;
        }
        NativeCurrency other = (NativeCurrency) o;
        return name.equals(other.name) && symbol.equals(other.symbol) && decimals == other.decimals;
    }

    @Override
    public final int hashCode() {
        int result = a_2.c(name.hashCode() * 31, 31, symbol);
        // Integer.hashCode(decimals) is decimals itself, so decimals is added last with no further
        // multiply by 31.
        return Integer.hashCode(decimals) + result;
    }

    @Override
    public final String toString() {
        return StringUtils.closeWith(
                StringUtils.openBuilder("NativeCurrency(name=", name, ", symbol=", symbol, ", decimals="),
                decimals, ")");
    }
}
