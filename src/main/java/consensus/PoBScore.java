/*
 * Immutable score record holding an overall score, four component scores, the BigInteger block of
 * its last update, a rank and a participant total. equals compares all eight fields:
 * Double.compare for the scores, BigInteger.equals for the block and == for the ints. hashCode
 * folds the same fields in declaration order through HashUtil helpers, and toString lists them in
 * that order.
 */
package consensus;

import androidx.datastore.preferences.protobuf.q0_2;

import app.core.StringUtils;

import hashing.HashUtil;

import java.math.BigInteger;

public final class PoBScore {
    public final double overallScore;
    public final double uptimeScore;
    public final double responseScore;
    public final double validationScore;
    public final double consistencyScore;
    public final BigInteger lastUpdatedBlock;
    public final int rank;
    public final int totalParticipants;

    public PoBScore(
        double overallScore,
        double uptimeScore,
        double responseScore,
        double validationScore,
        double consistencyScore,
        BigInteger lastUpdatedBlock,
        int rank,
        int totalParticipants
    ) {
        // overallScore is not derived from the component scores, and rank is not checked against
        // totalParticipants. A null lastUpdatedBlock is accepted and only fails once equals or
        // hashCode dereferences it.
        this.overallScore = overallScore;
        this.uptimeScore = uptimeScore;
        this.responseScore = responseScore;
        this.validationScore = validationScore;
        this.consistencyScore = consistencyScore;
        this.lastUpdatedBlock = lastUpdatedBlock;
        this.rank = rank;
        this.totalParticipants = totalParticipants;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PoBScore)) {
            return false;
        }
        PoBScore pobScore = (PoBScore) object;
        // Double.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, matching the
        // Double.hashCode used in hashCode.
        if (Double.compare(this.overallScore, pobScore.overallScore) != 0) {
            return false;
        }
        if (Double.compare(this.uptimeScore, pobScore.uptimeScore) != 0) {
            return false;
        }
        if (Double.compare(this.responseScore, pobScore.responseScore) != 0) {
            return false;
        }
        if (Double.compare(this.validationScore, pobScore.validationScore) != 0) {
            return false;
        }
        if (Double.compare(this.consistencyScore, pobScore.consistencyScore) != 0) {
            return false;
        }
        // BigInteger.equals compares numeric value, so equal block numbers match across instances.
        if (!this.lastUpdatedBlock.equals(pobScore.lastUpdatedBlock)) {
            return false;
        }
        if (this.rank != pobScore.rank) {
            return false;
        }
        return this.totalParticipants == pobScore.totalParticipants;
    }

    @Override
    public final int hashCode() {
        // Starts from Double.hashCode(overallScore) times 31 and mixes in each component score
        // through HashUtil.mixDouble with 31. It then adds the block's hash times 31, passes that
        // through HashUtil.mixInt with rank, and finally adds totalParticipants' hash.
        return Integer.hashCode(this.totalParticipants) + HashUtil.mixInt(this.rank, (this.lastUpdatedBlock.hashCode() + HashUtil.mixDouble(HashUtil.mixDouble(HashUtil.mixDouble(HashUtil.mixDouble(Double.hashCode(this.overallScore) * 31, 31, this.uptimeScore), 31, this.responseScore), 31, this.validationScore), 31, this.consistencyScore)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PoBScore(overallScore=");
        builder.append(this.overallScore);
        builder.append(", uptimeScore=");
        builder.append(this.uptimeScore);
        // Each q0_2.r call receives the builder, the label before a score, that score and the
        // label that follows it.
        q0_2.r(builder, ", responseScore=", this.responseScore, ", validationScore=");
        builder.append(this.validationScore);
        q0_2.r(builder, ", consistencyScore=", this.consistencyScore, ", lastUpdatedBlock=");
        builder.append(this.lastUpdatedBlock);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", totalParticipants=");
        // appendEnd gets the builder, totalParticipants and the closing parenthesis, and its
        // result is returned as the string.
        return StringUtils.appendEnd(builder, this.totalParticipants, ")");
    }
}
