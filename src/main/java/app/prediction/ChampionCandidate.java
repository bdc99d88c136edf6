/*
 * Holds one candidate's display and betting values as an immutable record with value-based
 * equality over all eight fields. equals and hashCode use the same fields in the same order, so
 * equal instances hash alike and can serve as map keys or set members.
 */
package app.prediction;

public final class ChampionCandidate {
    public final String code;
    public final String flag;
    public final String name;
    public final int impliedProbPct;
    public final double odds;
    public final double pool;
    public final boolean locked;
    public final long teamId;

    public ChampionCandidate(String code, String flag, String name, int impliedProbPct, double odds, double pool, boolean locked, long teamId) {
        this.code = code;
        this.flag = flag;
        this.name = name;
        this.impliedProbPct = impliedProbPct;
        this.odds = odds;
        this.pool = pool;
        this.locked = locked;
        this.teamId = teamId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChampionCandidate)) {
            return false;
        }
        ChampionCandidate championCandidate = (ChampionCandidate) other;
        // Doubles are compared through Double.compare, so two NaN odds count as equal while 0.0
        // and -0.0 do not. The three string fields must be non-null, or this throws.
        return this.code.equals(championCandidate.code) && this.flag.equals(championCandidate.flag) && this.name.equals(championCandidate.name) && this.impliedProbPct == championCandidate.impliedProbPct && Double.compare(this.odds, championCandidate.odds) == 0 && Double.compare(this.pool, championCandidate.pool) == 0 && this.locked == championCandidate.locked && this.teamId == championCandidate.teamId;
    }

    @Override
    public int hashCode() {
        // Each field folds in as hash * 31 + fieldHash, starting from code. Double.hashCode agrees
        // with Double.compare equality, which keeps hashCode consistent with equals.
        return (((((((((((((this.code.hashCode() * 31) + this.flag.hashCode()) * 31) + this.name.hashCode()) * 31) + this.impliedProbPct) * 31) + Double.hashCode(this.odds)) * 31) + Double.hashCode(this.pool)) * 31) + Boolean.hashCode(this.locked)) * 31) + Long.hashCode(this.teamId);
    }

    @Override
    public String toString() {
        return "ChampionCandidate(code=" + this.code + ", flag=" + this.flag + ", name=" + this.name + ", impliedProbPct=" + this.impliedProbPct + ", odds=" + this.odds + ", pool=" + this.pool + ", locked=" + this.locked + ", teamId=" + this.teamId + ")";
    }
}
