/*
 * Three fee speeds, each carrying a display label.
 */
package app.wallet;

/**
 * 手续费档位。
 */
public enum FeeSpeed {
    SLOW("经济"), STANDARD("标准"), FAST("快速");

    public final String label;

    FeeSpeed(final String label) {
        this.label = label;
    }

}
