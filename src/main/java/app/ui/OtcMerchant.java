/*
 * Immutable offer record holding a name, a double price, an integer min and max range, an order
 * count, a completion figure, a payment text and an online flag. Equality, hashing and text output
 * cover all eight fields.
 */
package app.ui;

import hashing.HashUtil;
import org.bouncycastle.crypto.util.a_2;

public final class OtcMerchant {
    public final int completion;
    public final String name;
    public final boolean online;
    public final int orders;
    public final String pays;
    public final double price;
    public final int rangeMax;
    public final int rangeMin;

    /**
     * No checks are made. For example, rangeMin 500 with rangeMax 100 is stored exactly as given.
     */
    public OtcMerchant(String name, double price, int rangeMin, int rangeMax, int orders, int completion, String pays, boolean online) {
        this.name = name;
        this.price = price;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.orders = orders;
        this.completion = completion;
        this.pays = pays;
        this.online = online;
    }

    /**
     * The price is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
     * unlike ==. All other fields must match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OtcMerchant) {
            OtcMerchant otcMerchant = (OtcMerchant) obj;
            return this.name.equals(otcMerchant.name) && Double.compare(this.price, otcMerchant.price) == 0 && this.rangeMin == otcMerchant.rangeMin && this.rangeMax == otcMerchant.rangeMax && this.orders == otcMerchant.orders && this.completion == otcMerchant.completion && this.pays.equals(otcMerchant.pays) && this.online == otcMerchant.online;
        }
        return false;
    }

    /**
     * Hashing nests from the inside out: name times 31, then price, rangeMin, rangeMax, orders,
     * completion and pays. The online hash is added last, covering the same fields as equals.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.online) + a_2.c(HashUtil.hashInt(this.completion, HashUtil.hashInt(this.orders, HashUtil.hashInt(this.rangeMax, HashUtil.hashInt(this.rangeMin, HashUtil.hashDouble(this.name.hashCode() * 31, 31, this.price), 31), 31), 31), 31), 31, this.pays);
    }

    @Override
    public final String toString() {
        return "OtcMerchant(name=" + this.name + ", price=" + this.price + ", rangeMin=" + this.rangeMin + ", rangeMax=" + this.rangeMax + ", orders=" + this.orders + ", completion=" + this.completion + ", pays=" + this.pays + ", online=" + this.online + ")";
    }
}
