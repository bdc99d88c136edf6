/*
 * Holds three ArrayLists of MACD output and gives them value-based equals, hashCode and toString
 * over all three.
 */
package app.chart;

import java.util.ArrayList;

public final class MacdResult {
    public final ArrayList macd;
    public final ArrayList signal;

    public final ArrayList histogram;

    public MacdResult(ArrayList macd, ArrayList signal, ArrayList hist) {
        this.macd = macd;
        this.signal = signal;
        this.histogram = hist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MacdResult) {
                MacdResult result = (MacdResult)other;
                // ArrayList.equals compares elements in order, so two results match only when all
                // three list pairs have equal sizes and equal elements at each position; a null
                // field here throws NullPointerException.
                if (this.macd.equals(result.macd) && this.signal.equals(result.signal) && this.histogram.equals(result.histogram)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int macdHash = this.macd.hashCode();
        // Combines the three list hashes as (macd·31 + signal)·31 + histogram, over the same
        // fields that equals compares.
        return ((macdHash * 31 + this.signal.hashCode()) * 31 + this.histogram.hashCode());
    }

    @Override
    public final String toString() {
        return "MacdResult(macd=" + this.macd + ", " + "signal=" + this.signal + ", " + "histogram=" + this.histogram + ')';
    }
}
