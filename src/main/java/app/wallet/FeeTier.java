/*
 * Value type for one fee option, holding its speed, a USD amount, a native fee string and an eta
 * in seconds. All four fields are compared and hashed.
 */
package app.wallet;

import app.hash.HashUtil;

public final class FeeTier {
   public final FeeSpeed tier;
   public final double usd;
   /**
    * equals calls nativeFee.equals, so a null nativeFee throws there.
    */
   public final String nativeFee;
   public final int etaSeconds;

   public FeeTier(FeeSpeed tier, double usd, String nativeFee, int etaSeconds) {
      this.tier = tier;
      this.usd = usd;
      this.nativeFee = nativeFee;
      this.etaSeconds = etaSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FeeTier) {
            FeeTier that = (FeeTier)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (this.tier == that.tier && Double.compare(this.usd, that.usd) == 0 && this.nativeFee.equals(that.nativeFee) && this.etaSeconds == that.etaSeconds) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.etaSeconds) + org.bouncycastle.crypto.util.a_2.c(HashUtil.combineDouble(this.tier.hashCode() * 31, 31, this.usd), 31, this.nativeFee);
   }

   @Override
   public final String toString() {
      return "FeeTier(tier=" + this.tier + ", usd=" + this.usd + ", nativeFee=" + this.nativeFee + ", etaSeconds=" + this.etaSeconds + ")";
   }
}
