/*
 * Immutable value made of id, name, apy, kind, lockDays, risk, humanId and pitch. Equality,
 * hashing and a text form all cover these eight fields.
 */
package app.ui;

import hashing.HashUtil;
import app.core.StringUtils;

public final class EarnProduct2 {
    public final double apy;
    public final String humanId;
    public final String id;
    public final String kind;
    public final int lockDays;
    public final String name;
    public final String pitch;
    public final int risk;

    public EarnProduct2(String id, String name, double apy, String kind, int lockDays, int risk, String humanId, String pitch) {
        this.id = id;
        this.name = name;
        this.apy = apy;
        this.kind = kind;
        this.lockDays = lockDays;
        this.risk = risk;
        this.humanId = humanId;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EarnProduct2) {
                EarnProduct2 earnProduct2 = (EarnProduct2) o;
                // apy is compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0. The string fields use equals, so a null one throws rather than returning
                // false.
                return this.id.equals(earnProduct2.id) && this.name.equals(earnProduct2.name) && Double.compare(this.apy, earnProduct2.apy) == 0 && this.kind.equals(earnProduct2.kind) && this.lockDays == earnProduct2.lockDays && this.risk == earnProduct2.risk && this.humanId.equals(earnProduct2.humanId) && this.pitch.equals(earnProduct2.pitch);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields in order, starting from id's hash times 31 and adding pitch's
        // hash last. Every field that equals checks contributes.
        return this.pitch.hashCode() + org.bouncycastle.crypto.util.a_2.c(HashUtil.hashInt(this.risk, HashUtil.hashInt(this.lockDays, org.bouncycastle.crypto.util.a_2.c(HashUtil.hashDouble(org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.apy), 31, this.kind), 31), 31), 31, this.humanId);
    }

    @Override
    public final String toString() {
        // The text form is labelled EarnProduct and lists the fields in constructor order.
        StringBuilder sb = StringUtils.startBuilder("EarnProduct(id=", this.id, ", name=", this.name, ", apy=");
        sb.append(this.apy);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", lockDays=");
        sb.append(this.lockDays);
        sb.append(", risk=");
        sb.append(this.risk);
        StringUtils.appendFieldPairs(sb, ", humanId=", this.humanId, ", pitch=", this.pitch);
        sb.append(")");
        return sb.toString();
    }
}
