/*
 * Lists six indicator kinds, NONE among them, in declaration order.
 */
package app.chart;

public enum IndicatorType {
    MA,
    EMA,
    BOLL,
    MACD,
    RSI,
    NONE;

    private IndicatorType() {
    }
}
