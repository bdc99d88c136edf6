/*
 * Holds one bridge task as seven read-only values and gives it value semantics. equals compares
 * every field, hashCode folds the same fields in declaration order with multiplier 31, and
 * toString lists them. No field is null-checked, so a null string field can make equals or
 * hashCode throw NullPointerException.
 */
package app.trading;

import app.hashing.HashUtil;

import app.core.BitmapUtils;

public final class BridgeTask {
   public final String id;
   public final String srcChain;
   public final String amount;
   public final String status;
   public final int etaSeconds;
   public final String provider;
   public final String txHash;

   public BridgeTask(int etaSeconds, String id, String srcChain, String amount, String status, String provider, String txHash) {
      this.id = id;
      this.srcChain = srcChain;
      this.amount = amount;
      this.status = status;
      this.etaSeconds = etaSeconds;
      this.provider = provider;
      this.txHash = txHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BridgeTask) {
            BridgeTask task = (BridgeTask) other;
            if (this.id.equals(task.id) && this.srcChain.equals(task.srcChain) && this.amount.equals(task.amount)
                  && this.status.equals(task.status) && this.etaSeconds == task.etaSeconds
                  && this.provider.equals(task.provider) && this.txHash.equals(task.txHash)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int start = this.id.hashCode() * 31;
      // A fixed constant is mixed into the chain right after srcChain. It enters every hash the
      // same way, so equal tasks still get equal hashes.
      int head = org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(((this.srcChain.hashCode() + start) * 31
            - 480420591) * 31, 31, this.amount), 31, this.status);
      int tail = org.bouncycastle.crypto.util.a_2.c(HashUtil.mixInt(this.etaSeconds, head, 31), 31, this.provider);
      return this.txHash.hashCode() + tail;
   }

   @Override
   public final String toString() {
      // The printed text includes a fixed dstChain value that no field holds, so it reads the same
      // for every task.
      StringBuilder builder = BitmapUtils.builderOf("BridgeTask(id=", this.id, ", srcChain=", this.srcChain, ", dstChain=callavia, amount=");
      BitmapUtils.appendAll(builder, this.amount, ", status=", this.status, ", etaSeconds=");
      StringBuilder rest = builder.append(this.etaSeconds).append(", provider=").append(this.provider).append(", txHash=");
      return BitmapUtils.appendAndBuild(this.txHash, ")", rest);
   }
}
