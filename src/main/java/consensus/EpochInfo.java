/*
 * Immutable epoch snapshot holding the epoch number, the current, start and end blocks as
 * BigInteger, the blocks remaining, and a float progress. A fixed epoch length of 500 is not
 * stored but appears in both hashCode and toString. equals compares the six stored fields, using
 * BigInteger.equals for the blocks and Float.compare for progress.
 */
package consensus;

import fields.ComposableFieldHelper;

import hashing.HashUtil;

import java.math.BigInteger;

public final class EpochInfo {
    public final long currentEpoch;
    public final BigInteger currentBlock;
    public final BigInteger epochStartBlock;
    public final BigInteger epochEndBlock;
    public final long blocksRemaining;
    public final float progress;

    public EpochInfo(
        long currentEpoch,
        BigInteger currentBlock,
        BigInteger epochStartBlock,
        BigInteger epochEndBlock,
        long blocksRemaining,
        float progress
    ) {
        // Nothing ties the fields together: blocksRemaining and progress are stored as given
        // rather than derived from the blocks. Null blocks are accepted until equals or hashCode
        // dereferences them.
        this.currentEpoch = currentEpoch;
        this.currentBlock = currentBlock;
        this.epochStartBlock = epochStartBlock;
        this.epochEndBlock = epochEndBlock;
        this.blocksRemaining = blocksRemaining;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpochInfo)) {
            return false;
        }
        EpochInfo epochInfo = (EpochInfo) object;
        if (this.currentEpoch != epochInfo.currentEpoch) {
            return false;
        }
        // BigInteger.equals compares numeric value, so equal block numbers held in different
        // instances match.
        if (!this.currentBlock.equals(epochInfo.currentBlock)) {
            return false;
        }
        if (!this.epochStartBlock.equals(epochInfo.epochStartBlock)) {
            return false;
        }
        if (!this.epochEndBlock.equals(epochInfo.epochEndBlock)) {
            return false;
        }
        if (this.blocksRemaining != epochInfo.blocksRemaining) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.progress, epochInfo.progress) == 0;
    }

    /**
     * Folds currentEpoch and the three blocks in order with multiplier 31. It then mixes in
     * blocksRemaining and 500 through HashUtil.mixLong and adds Float.hashCode(progress) last.
     * Equal objects therefore hash the same.
     */
    @Override
    public final int hashCode() {
        // the constant epoch length (500) is hashed like a field
        return Float.hashCode(this.progress) + HashUtil.mixLong(HashUtil.mixLong((this.epochEndBlock.hashCode() + ((this.epochStartBlock.hashCode() + ((this.currentBlock.hashCode() + (Long.hashCode(this.currentEpoch) * 31)) * 31)) * 31)) * 31, 31, this.blocksRemaining), 31, 500L);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EpochInfo(currentEpoch=");
        builder.append(this.currentEpoch);
        builder.append(", currentBlock=");
        builder.append(this.currentBlock);
        builder.append(", epochStartBlock=");
        builder.append(this.epochStartBlock);
        builder.append(", epochEndBlock=");
        builder.append(this.epochEndBlock);
        // appendValue gets the blocksRemaining label, the value, and a suffix that writes the
        // unstored epochLength=500 before the progress label.
        ComposableFieldHelper.appendValue(builder, ", blocksRemaining=", this.blocksRemaining, ", epochLength=500, progress=");
        builder.append(this.progress);
        builder.append(")");
        return builder.toString();
    }
}
