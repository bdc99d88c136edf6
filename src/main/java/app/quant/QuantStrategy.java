/*
 * Immutable record of one trading strategy, with value-based equals, hashCode and toString over
 * all eleven fields. Its constructor fills some fields from defaults chosen by a bitmask.
 */
package app.quant;

import app.core.StringUtils;
import helpers.HashUtil;

public final class QuantStrategy {
    public final String description;
    public final String descriptionZh;
    public final String id;
    public final String name;
    public final String nameZh;
    public final double pnl;
    public final String riskLevel;
    public final String status;
    public final String strategyType;
    public final String symbol;
    public final int tradeCount;

    /**
     * Bits in i2 replace arguments with defaults: 1 sets id to "", 64 sets pnl to 0.0, 128 sets
     * tradeCount to 0 and 512 sets symbol to "". Status takes no argument: bit 32 gives "stopped",
     * otherwise "running". The description is always "", and str4 goes to descriptionZh. Example:
     * i2 = 33 empties id and marks the strategy stopped while keeping the given pnl and
     * tradeCount.
     */
    public QuantStrategy(String str, String str2, String str3, String str4, double d, int i, String str5, String str6, String str7, int i2) {
        if ((i2 & 1) != 0) str = "";
        if ((i2 & 64) != 0) d = 0.0d;
        if ((i2 & 128) != 0) i = 0;
        if ((i2 & 512) != 0) str6 = "";
        String str8 = (i2 & 32) != 0 ? "stopped" : "running";
        this.id = str;
        this.name = str2;
        this.nameZh = str3;
        this.description = "";
        this.descriptionZh = str4;
        this.status = str8;
        this.pnl = d;
        this.tradeCount = i;
        this.riskLevel = str5;
        this.symbol = str6;
        this.strategyType = str7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantStrategy)) {
            return false;
        }
        QuantStrategy quantStrategy = (QuantStrategy) obj;
        // pnl is compared with Double.compare, so two NaN values count as equal and 0.0 differs
        // from -0.0.
        return this.id.equals(quantStrategy.id) && this.name.equals(quantStrategy.name) && this.nameZh.equals(quantStrategy.nameZh) && this.description.equals(quantStrategy.description) && this.descriptionZh.equals(quantStrategy.descriptionZh) && this.status.equals(quantStrategy.status) && Double.compare(this.pnl, quantStrategy.pnl) == 0 && this.tradeCount == quantStrategy.tradeCount && this.riskLevel.equals(quantStrategy.riskLevel) && this.symbol.equals(quantStrategy.symbol) && this.strategyType.equals(quantStrategy.strategyType);
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from id's hash times 31, and adds
        // strategyType's hash last, so equal strategies hash alike.
        return this.strategyType.hashCode() + org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(HashUtil.mixInt(this.tradeCount, HashUtil.mixDouble(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.nameZh), 31, this.description), 31, this.descriptionZh), 31, this.status), 31, this.pnl), 31), 31, this.riskLevel), 31, this.symbol);
    }

    public final String toString() {
        // Produces QuantStrategy(id=..., ..., strategyType=...), with each field labelled in the
        // same order as equals.
        StringBuilder sbW = StringUtils.builderOf("QuantStrategy(id=", this.id, ", name=", this.name, ", nameZh=");
        StringUtils.appendAll(sbW, this.nameZh, ", description=", this.description, ", descriptionZh=");
        StringUtils.appendAll(sbW, this.descriptionZh, ", status=", this.status, ", pnl=");
        sbW.append(this.pnl);
        sbW.append(", tradeCount=");
        sbW.append(this.tradeCount);
        StringUtils.appendAll(sbW, ", riskLevel=", this.riskLevel, ", symbol=", this.symbol);
        return org.bouncycastle.crypto.util.a_2.f(sbW, ", strategyType=", this.strategyType, ")");
    }
}
