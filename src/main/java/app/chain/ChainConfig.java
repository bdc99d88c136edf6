/*
 * Immutable value describing one chain by its ChainType, display name, currency symbol, API base
 * URL and decimal count, with field-wise equals, hashCode and toString.
 */
package app.chain;

import java.util.Objects;

/**
 * 链配置（name/symbol/apiBaseUrl/decimals）。
 */
public final class ChainConfig {
    public final ChainType type;
    public final String name;
    public final String symbol;
    public final String apiBaseUrl;
    public final int decimals;
    public ChainConfig(ChainType type, String name, String symbol, String apiBaseUrl, int decimals) {
        // Only type is checked here; equals and hashCode call name, symbol and apiBaseUrl
        // directly, so they throw NullPointerException if any of those is null.
        Objects.requireNonNull(type);
        this.type = type;
        this.name = name;
        this.symbol = symbol;
        this.apiBaseUrl = apiBaseUrl;
        this.decimals = decimals;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChainConfig)) return false;
        ChainConfig that = (ChainConfig) o;
        // Uses == for type because enum constants are singletons, and compares decimals
        // numerically.
        return this.type == that.type && this.name.equals(that.name) && this.symbol.equals(that.symbol) && this.apiBaseUrl.equals(that.apiBaseUrl) && this.decimals == that.decimals;
    }
    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + symbol.hashCode();
        result = 31 * result + apiBaseUrl.hashCode();
        result = 31 * result + Integer.hashCode(decimals);
        return result;
    }
    @Override
    public String toString() {
        return "ChainConfig(type=" + type + ", name=" + name + ", symbol=" + symbol + ", apiBaseUrl=" + apiBaseUrl + ", decimals=" + decimals + ")";
    }
}
