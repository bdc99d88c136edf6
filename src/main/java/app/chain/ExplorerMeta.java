/*
 * Value pairing a ChainType with the base URL of an explorer or API, used by ChainRegistry.metas
 * to fill in ChainConfig.
 */
package app.chain;

import java.util.Objects;

/**
 * 浏览器/API 元信息（type + apiBaseUrl）。
 */
public final class ExplorerMeta {
    public final ChainType type;
    public final String apiBaseUrl;
    public ExplorerMeta(ChainType type, String apiBaseUrl) {
        // Only type is checked here; equals and hashCode call apiBaseUrl directly, so a null URL
        // makes them throw NullPointerException.
        Objects.requireNonNull(type);
        this.type = type;
        this.apiBaseUrl = apiBaseUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExplorerMeta)) return false;
        ExplorerMeta that = (ExplorerMeta) o;
        return this.type == that.type && this.apiBaseUrl.equals(that.apiBaseUrl);
    }
    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + apiBaseUrl.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "ExplorerMeta(type=" + type + ", apiBaseUrl=" + apiBaseUrl + ")";
    }
}
