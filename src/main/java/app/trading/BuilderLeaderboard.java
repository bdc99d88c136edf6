/*
 * Holds one leaderboard row as rank, devHandle, humanId, fee7d and address, read-only, with
 * equals, hashCode and toString all covering the same five fields.
 */
package app.trading;

import app.hashing.HashUtil;

public final class BuilderLeaderboard {
   public final int rank;
   public final String devHandle;
   public final String humanId;
   public final double fee7d;
   public final String address;

   public BuilderLeaderboard(double fee7d, int rank, String devHandle, String humanId, String address) {
      this.rank = rank;
      this.devHandle = devHandle;
      this.humanId = humanId;
      this.fee7d = fee7d;
      this.address = address;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BuilderLeaderboard) {
            BuilderLeaderboard entry = (BuilderLeaderboard) other;
            // fee7d is compared with Double.compare, so two NaN values count as equal while 0.0
            // and -0.0 do not. The strings use equals, so a null on this object throws.
            if (this.rank == entry.rank && this.devHandle.equals(entry.devHandle) && this.humanId.equals(entry.humanId)
                  && Double.compare(this.fee7d, entry.fee7d) == 0 && this.address.equals(entry.address)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from rank's hash times 31, folds in each later field in declaration order, and ends
      // by adding address's hash.
      int hash = HashUtil.mixDouble(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(Integer.hashCode(this.rank) * 31,
            31, this.devHandle), 31, this.humanId), 31, this.fee7d);
      return this.address.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return org.bouncycastle.crypto.util.a_2.f(HashUtil.startBuilder(this.rank, "BuilderLeaderboard(rank=", ", devHandle=", this.devHandle, ", humanId=")
            .append(this.humanId).append(", fee7d=").append(this.fee7d), ", address=", this.address, ")");
   }
}
