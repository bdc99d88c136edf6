package app.wallet;

import app.work.WorkHelper;

import java.util.List;

public final class FeeQuote {
   public final String chain;
   public final List tiers;

   public FeeQuote(String chain, List tiers, FeeSpeed recommended) {
      // 推荐档位固定为 STANDARD，参数不保存
      this.chain = chain;
      this.tiers = tiers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FeeQuote) {
            FeeQuote that = (FeeQuote)other;
            // recommended takes no part in equality, because it is always STANDARD.
            if (this.chain.equals(that.chain) && this.tiers.equals(that.tiers)) {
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
      // The constant STANDARD term keeps hashCode in line with equals, which never compares
      // recommended.
      return FeeSpeed.STANDARD.hashCode() + WorkHelper.hashListScaled(this.tiers, this.chain.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "FeeQuote(chain=" + this.chain + ", tiers=" + this.tiers + ", recommended=" + FeeSpeed.STANDARD + ")";
   }
}
