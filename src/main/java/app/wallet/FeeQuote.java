/*
 * Value type for one chain's fee tiers and its recommended speed; equals, hashCode and toString
 * cover all three fields.
 */
package app.wallet;

import app.work.WorkHelper;

import java.util.List;
import java.util.Objects;

public final class FeeQuote {
   /**
    * Must be non-null: equals and hashCode call methods on it.
    */
   public final String chain;
   public final List tiers;
   public final FeeSpeed recommended;

   public FeeQuote(String chain, List tiers, FeeSpeed recommended) {
      // 保存传入的推荐档位
      this.chain = chain;
      // tiers is kept by reference, not copied.
      this.tiers = tiers;
      this.recommended = recommended;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FeeQuote) {
            FeeQuote that = (FeeQuote)other;
            // recommended takes part in equality alongside chain and tiers.
            if (this.chain.equals(that.chain) && this.tiers.equals(that.tiers) && this.recommended == that.recommended) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The recommended term keeps hashCode in line with equals, which compares
      // recommended.
      return Objects.hashCode(this.recommended) + WorkHelper.hashListScaled(this.tiers, this.chain.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "FeeQuote(chain=" + this.chain + ", tiers=" + this.tiers + ", recommended=" + this.recommended + ")";
   }
}
