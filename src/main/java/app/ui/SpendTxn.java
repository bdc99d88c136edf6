/*
 * Immutable record of five strings (merchant, fiat, crypto, icon and time), with value equality,
 * hashing and text output over all of them. The amounts and the time stay as text and are never
 * parsed.
 */
package app.ui;

import app.core.StringUtils;
import org.bouncycastle.crypto.util.a_2;

public final class SpendTxn {
    public final String crypto;
    public final String fiat;
    public final String icon;
    public final String merchant;
    public final String time;

    public SpendTxn(String merchant, String fiat, String crypto, String icon, String time) {
        this.merchant = merchant;
        this.fiat = fiat;
        this.crypto = crypto;
        this.icon = icon;
        this.time = time;
    }

    /**
     * All five strings must match by String.equals; a null field in this object throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpendTxn) {
            SpendTxn spendTxn = (SpendTxn) obj;
            return this.merchant.equals(spendTxn.merchant) && this.fiat.equals(spendTxn.fiat) && this.crypto.equals(spendTxn.crypto) && this.icon.equals(spendTxn.icon) && this.time.equals(spendTxn.time);
        }
        return false;
    }

    /**
     * Hashing runs merchant, fiat, crypto and icon in turn, then adds the time hash, covering the
     * same fields as equals.
     */
    @Override
    public final int hashCode() {
        return this.time.hashCode() + a_2.c(a_2.c(a_2.c(this.merchant.hashCode() * 31, 31, this.fiat), 31, this.crypto), 31, this.icon);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.startBuilder("SpendTxn(merchant=", this.merchant, ", fiat=", this.fiat, ", crypto=");
        StringUtils.appendAll(builder, this.crypto, ", icon=", this.icon, ", time=");
        return StringUtils.appendAndBuild(this.time, ")", builder);
    }
}
