/*
 * Immutable value holder for an order's side, symbol, amountU, leverage and order type. It
 * provides value equality, a hash that mixes all five fields, and a labelled text form.
 */
package app.ui;

import app.core.StringUtils;
import hashing.HashUtil;
import org.bouncycastle.crypto.util.HashCombiner;

public final class ParsedOrder {
    public final String orderType;
    public final String symbol;
    public final String side;
    public final int amountU;
    public final int leverage;

    /**
     * amountU comes first here, unlike the field order. Swapping side and symbol would still
     * compile, since both are strings.
     */
    public ParsedOrder(int amountU, String side, String symbol, String orderType, int leverage) {
        this.side = side;
        this.symbol = symbol;
        this.amountU = amountU;
        this.leverage = leverage;
        this.orderType = orderType;
    }

    @Override
    public final boolean equals(Object obj) {
        ParsedOrder parsedOrder;
        if (this == obj) {
            return true;
        }
        // Fields are compared as side, symbol, amountU, leverage, then orderType, stopping at the
        // first mismatch. This instance's string fields must be non-null, since each is
        // dereferenced.
        if (!(obj instanceof ParsedOrder) || !side.equals((parsedOrder = (ParsedOrder) obj).side) || !symbol.equals(parsedOrder.symbol) || this.amountU != parsedOrder.amountU || this.leverage != parsedOrder.leverage || !orderType.equals(parsedOrder.orderType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds side, symbol, amountU and leverage in that order with multiplier 31, then adds
        // orderType's hash, so equal orders always hash alike.
        return orderType.hashCode() + HashUtil.combine(leverage, HashUtil.combine(amountU, HashCombiner.combine(side.hashCode() * 31, 31, symbol), 31), 31);
    }

    @Override
    public final String toString() {
        // The symbol is labelled sym, so the text reads ParsedOrder(side=…, sym=…, amountU=…,
        // leverage=…, type=…).
        StringBuilder sb = StringUtils.startBuilder("ParsedOrder(side=", side, ", sym=", symbol, ", amountU=");
        StringUtils.appendNumber(sb, this.amountU, ", leverage=", this.leverage, ", type=");
        return StringUtils.appendStringEnd(orderType, ")", sb);
    }
}
