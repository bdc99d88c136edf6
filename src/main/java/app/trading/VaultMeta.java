/*
 * Immutable summary of one vault: its id and name, the agent id humanId, 30-day return, size,
 * follower count, risk, lock period and drawdown. It provides field-by-field equality, a matching
 * hash and a readable string. Catalog builds six of these and links each to an agent through
 * humanId.
 */
package app.trading;

import app.core.StringUtils;

import compose.ComposableFieldHelper;

import hashing.HashUtil;

public final class VaultMeta {
    public final String id;
    public final String name;
    public final String humanId;
    public final double apy30d;
    public final long aum;
    public final int followers;
    public final int risk;
    public final int lockDays;
    /**
     * In every catalog entry maxDrawdown is negative, for example -6.8, while apy30d is positive.
     */
    public final double maxDrawdown;

    public VaultMeta(String str, String str2, String str3, double d, long j, int i, int i2, int i3, double d2) {
        this.id = str;
        this.name = str2;
        this.humanId = str3;
        this.apy30d = d;
        this.aum = j;
        this.followers = i;
        this.risk = i2;
        this.lockDays = i3;
        this.maxDrawdown = d2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VaultMeta) {
                VaultMeta vaultSummary = (VaultMeta) o;
                // Doubles are compared with Double.compare rather than ==, so two NaN values count
                // as equal and 0.0 differs from -0.0, which keeps equals consistent with the
                // Double.hashCode used for maxDrawdown.
                if (!this.id.equals(vaultSummary.id) || !this.name.equals(vaultSummary.name) || !this.humanId.equals(vaultSummary.humanId) || Double.compare(this.apy30d, vaultSummary.apy30d) != 0 || this.aum != vaultSummary.aum || this.followers != vaultSummary.followers || this.risk != vaultSummary.risk || this.lockDays != vaultSummary.lockDays || Double.compare(this.maxDrawdown, vaultSummary.maxDrawdown) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All nine fields feed the hash, so two vaults that are equal under equals give the same
        // value.
        return Double.hashCode(this.maxDrawdown) + HashUtil.hashInt(this.lockDays, HashUtil.hashInt(this.risk, HashUtil.hashInt(this.followers, HashUtil.hashLong(HashUtil.hashDouble(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.humanId), 31, this.apy30d), 31, this.aum), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VaultMeta(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", humanId=");
        sb.append(this.humanId);
        sb.append(", apy30d=");
        sb.append(this.apy30d);
        // The output lists the fields in declaration order, with aum and the follower and risk
        // counts appended through helpers rather than directly.
        ComposableFieldHelper.appendLong(sb, ", aum=", this.aum, ", followers=");
        StringUtils.appendInts(sb, this.followers, ", risk=", this.risk, ", lockDays=");
        sb.append(this.lockDays);
        sb.append(", maxDrawdown=");
        sb.append(this.maxDrawdown);
        sb.append(")");
        return sb.toString();
    }
}
