/*
 * Pairs a timestamp with a price, and compares, hashes and prints them by value.
 */
package app.chart;

import d2.k_2;

public final class PricePoint {

    public final long timestamp;

    public final double price;

    public PricePoint(long timestamp, double price) {
        this.timestamp = timestamp;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PricePoint) {
                PricePoint point = (PricePoint)other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from −0.0, unlike
                // ==.
                if (this.timestamp == point.timestamp && Double.compare(this.price, point.price) == 0) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return k_2.o(this.timestamp, "PricePoint(timestamp=", ", price=").append(this.price).append(')').toString();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        // Gives Long.hashCode(timestamp)·31 + Double.hashCode(price); this agrees with equals
        // because Double.hashCode and Double.compare both go by the double's bit pattern.
        return result * 31 + Double.hashCode(this.price);
    }
}
