/*
 * Holds one orderbook row as the three doubles price, size and total, with equality, hashing and
 * printing over all three.
 */
package app.trading;

import app.hashing.HashUtil;

public final class OrderbookLevel {
   public final double price;
   public final double size;
   public final double total;

   public OrderbookLevel(double price, double size, double total) {
      this.price = price;
      this.size = size;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderbookLevel)) {
         return false;
      } else {
         OrderbookLevel level = (OrderbookLevel) other;
         // Each field is checked with Double.compare in turn, stopping at the first mismatch. NaN
         // therefore equals NaN, and 0.0 differs from -0.0.
         if (Double.compare(this.price, level.price) != 0) {
            return false;
         } else if (Double.compare(this.size, level.size) != 0) {
            return false;
         } else {
            return Double.compare(this.total, level.total) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // price's hash times 31 is mixed with size, and total's hash is added last.
      int hash = HashUtil.mixDouble(Double.hashCode(this.price) * 31, 31, this.size);
      return Double.hashCode(this.total) + hash;
   }

   @Override
   public final String toString() {
      return "OrderbookLevel(price=" + this.price + ", size=" + this.size + ", total=" + this.total + ")";
   }
}
