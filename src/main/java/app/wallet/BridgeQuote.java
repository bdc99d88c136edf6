/*
 * Holds one cross-chain bridge quote as an immutable value: who offers the route and by what
 * protocol, the amounts sent and received (each as a plain string and a display string), the
 * exchange rate, fee and gas texts for both chains, time estimates, chain ids, recipient, quote id
 * and expiry. The constructor copies every argument into a final field with no checks. equals,
 * hashCode and toString all walk the same 21 fields in declaration order, so two quotes are equal
 * only when every field matches.
 */
package app.wallet;

import app.core.StringUtils;

/**
 * 跨链桥报价
 */
public final class BridgeQuote {
    public final String provider;
    public final String protocol;
    public final String routeLabel;
    /**
     * Compared with == in equals and hashed through Boolean.hashCode, unlike the String fields
     * around it.
     */
    public final boolean audited;
    public final String sendAmount;
    public final String sendAmountDisplay;
    public final String receiveAmount;
    public final String receiveAmountDisplay;
    public final String exchangeRate;
    public final String serviceFeeDisplay;
    public final String sourceGasDisplay;
    public final String destGasDisplay;
    /**
     * etaSeconds is a single estimate, while etaRangeLow and etaRangeHigh bound a range; nothing
     * here checks that low <= high or that the estimate falls inside that range.
     */
    public final int etaSeconds;
    public final int etaRangeLow;
    public final int etaRangeHigh;
    public final String symbol;
    public final int sourceChainId;
    public final int destChainId;
    public final String recipient;
    public final String quoteId;
    /**
     * Stored exactly as given; nothing in this class compares it with the current time.
     */
    public final long expiresAt;

    /**
     * Assigns the 21 arguments to the fields of the same names, in order, with no validation. A
     * null String passed here only surfaces later, as a NullPointerException from equals or
     * hashCode, because both call methods on every String field.
     */
    public BridgeQuote(
        String provider,
        String protocol,
        String routeLabel,
        boolean audited,
        String sendAmount,
        String sendAmountDisplay,
        String receiveAmount,
        String receiveAmountDisplay,
        String exchangeRate,
        String serviceFeeDisplay,
        String sourceGasDisplay,
        String destGasDisplay,
        int etaSeconds,
        int etaRangeLow,
        int etaRangeHigh,
        String symbol,
        int sourceChainId,
        int destChainId,
        String recipient,
        String quoteId,
        long expiresAt
    ) {
        this.provider = provider;
        this.protocol = protocol;
        this.routeLabel = routeLabel;
        this.audited = audited;
        this.sendAmount = sendAmount;
        this.sendAmountDisplay = sendAmountDisplay;
        this.receiveAmount = receiveAmount;
        this.receiveAmountDisplay = receiveAmountDisplay;
        this.exchangeRate = exchangeRate;
        this.serviceFeeDisplay = serviceFeeDisplay;
        this.sourceGasDisplay = sourceGasDisplay;
        this.destGasDisplay = destGasDisplay;
        this.etaSeconds = etaSeconds;
        this.etaRangeLow = etaRangeLow;
        this.etaRangeHigh = etaRangeHigh;
        this.symbol = symbol;
        this.sourceChainId = sourceChainId;
        this.destChainId = destChainId;
        this.recipient = recipient;
        this.quoteId = quoteId;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        // The identity case skips to the final return true. Any other object that is not a
        // BridgeQuote, including null, falls through to return false.
        if (this != other) {
            if (other instanceof BridgeQuote) {
                BridgeQuote bq = (BridgeQuote) other;
                // Strings compare by content and primitives by ==, across all 21 fields joined
                // with &&, so the first mismatch ends the check.
                if (this.provider.equals(bq.provider) && this.protocol.equals(bq.protocol) && this.routeLabel.equals(bq.routeLabel) && this.audited == bq.audited && this.sendAmount.equals(bq.sendAmount) && this.sendAmountDisplay.equals(bq.sendAmountDisplay) && this.receiveAmount.equals(bq.receiveAmount) && this.receiveAmountDisplay.equals(bq.receiveAmountDisplay) && this.exchangeRate.equals(bq.exchangeRate) && this.serviceFeeDisplay.equals(bq.serviceFeeDisplay) && this.sourceGasDisplay.equals(bq.sourceGasDisplay) && this.destGasDisplay.equals(bq.destGasDisplay) && this.etaSeconds == bq.etaSeconds && this.etaRangeLow == bq.etaRangeLow && this.etaRangeHigh == bq.etaRangeHigh && this.symbol.equals(bq.symbol) && this.sourceChainId == bq.sourceChainId && this.destChainId == bq.destChainId && this.recipient.equals(bq.recipient) && this.quoteId.equals(bq.quoteId) && this.expiresAt == bq.expiresAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from provider's hash, then for each later field in declaration order multiplies
        // by 31 and adds that field's hash. It covers exactly the fields equals compares, so equal
        // quotes hash alike. With only the first two fields, provider hash 1 and protocol hash 2
        // give 1*31 + 2 = 33 after the next line. Int overflow simply wraps around.
        int result = provider.hashCode();
        result = result * 31 + protocol.hashCode();
        result = result * 31 + routeLabel.hashCode();
        result = result * 31 + Boolean.hashCode(audited);
        result = result * 31 + sendAmount.hashCode();
        result = result * 31 + sendAmountDisplay.hashCode();
        result = result * 31 + receiveAmount.hashCode();
        result = result * 31 + receiveAmountDisplay.hashCode();
        result = result * 31 + exchangeRate.hashCode();
        result = result * 31 + serviceFeeDisplay.hashCode();
        result = result * 31 + sourceGasDisplay.hashCode();
        result = result * 31 + destGasDisplay.hashCode();
        result = result * 31 + Integer.hashCode(etaSeconds);
        result = result * 31 + Integer.hashCode(etaRangeLow);
        result = result * 31 + Integer.hashCode(etaRangeHigh);
        result = result * 31 + symbol.hashCode();
        result = result * 31 + Integer.hashCode(sourceChainId);
        result = result * 31 + Integer.hashCode(destChainId);
        result = result * 31 + recipient.hashCode();
        result = result * 31 + quoteId.hashCode();
        result = result * 31 + Long.hashCode(expiresAt);
        return result;
    }

    @Override
    public String toString() {
        // Produces text of the form BridgeQuote(provider=..., protocol=..., ..., expiresAt=...).
        // The helper arguments are arranged so each label is followed by its value, and each
        // helper call ends on the label whose value the next step appends.
        StringBuilder sb = StringUtils.builderOf("BridgeQuote(provider=", provider, ", protocol=", protocol, ", routeLabel=");
        sb.append(routeLabel);
        sb.append(", audited=");
        sb.append(audited);
        sb.append(", sendAmount=");
        StringUtils.appendStrings(sb, sendAmount, ", sendAmountDisplay=", sendAmountDisplay, ", receiveAmount=");
        StringUtils.appendStrings(sb, receiveAmount, ", receiveAmountDisplay=", receiveAmountDisplay, ", exchangeRate=");
        StringUtils.appendStrings(sb, exchangeRate, ", serviceFeeDisplay=", serviceFeeDisplay, ", sourceGasDisplay=");
        StringUtils.appendStrings(sb, sourceGasDisplay, ", destGasDisplay=", destGasDisplay, ", etaSeconds=");
        StringUtils.appendInts(sb, etaSeconds, ", etaRangeLow=", etaRangeLow, ", etaRangeHigh=");
        sb.append(etaRangeHigh);
        sb.append(", symbol=");
        sb.append(symbol);
        sb.append(", sourceChainId=");
        StringUtils.appendInts(sb, sourceChainId, ", destChainId=", destChainId, ", recipient=");
        sb.append(recipient);
        sb.append(", quoteId=");
        sb.append(quoteId);
        sb.append(", expiresAt=");
        // The last call is handed the expiresAt value, the closing parenthesis and the builder,
        // and its String result is the whole text.
        return StringUtils.finishWith(expiresAt, ")", sb);
    }
}
