/*
 * Value type for a transaction's hash, a long gas estimate and a TxStatus, compared and hashed on
 * all three.
 */
package app.wallet;

import app.hash.HashUtil;

public final class TxResult {
   public final String hash;
   public final long gasEstimateGwei;
   public final TxStatus status;

   public TxResult(String hash, long gasEstimateGwei, TxStatus status) {
      this.hash = hash;
      this.gasEstimateGwei = gasEstimateGwei;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TxResult) {
            TxResult that = (TxResult)other;
            // hash is dereferenced here, and both hash and status are dereferenced in hashCode, so
            // neither may be null.
            if (this.hash.equals(that.hash) && this.gasEstimateGwei == that.gasEstimateGwei && this.status == that.status) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.status.hashCode() + HashUtil.combineLong(this.hash.hashCode() * 31, 31, this.gasEstimateGwei);
   }

   @Override
   public final String toString() {
      return "TxResult(hash=" + this.hash + ", gasEstimateGwei=" + this.gasEstimateGwei + ", status=" + this.status + ")";
   }
}
