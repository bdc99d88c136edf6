/*
 * Holds one position as ten read-only values: three strings, six doubles and the int lev. It gives
 * them value semantics through equals, hashCode and toString.
 */
package app.trading;

import androidx.datastore.preferences.protobuf.q0_2;

import app.hashing.HashUtil;

import app.core.BitmapUtils;

public final class PerpPosition {
   public final String sym;
   public final String side;
   public final double size;
   public final double entry;
   public final double mark;
   public final double liq;
   public final double pnl;
   public final int lev;
   public final double fund24h;
   public final String mode;

   public PerpPosition(String sym, String side, double size, double entry, double mark, double liq, double pnl, int lev, double fund24h, String mode) {
      this.sym = sym;
      this.side = side;
      this.size = size;
      this.entry = entry;
      this.mark = mark;
      this.liq = liq;
      this.pnl = pnl;
      this.lev = lev;
      this.fund24h = fund24h;
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PerpPosition) {
            PerpPosition position = (PerpPosition) other;
            // Strings use equals, so a null sym, side or mode on this object can throw. The six
            // doubles use Double.compare, making NaN equal to NaN and 0.0 unequal to -0.0, and lev
            // is compared with ==.
            if (this.sym.equals(position.sym) && this.side.equals(position.side) && Double.compare(this.size, position.size) == 0
                  && Double.compare(this.entry, position.entry) == 0 && Double.compare(this.mark, position.mark) == 0
                  && Double.compare(this.liq, position.liq) == 0 && Double.compare(this.pnl, position.pnl) == 0
                  && this.lev == position.lev && Double.compare(this.fund24h, position.fund24h) == 0 && this.mode.equals(position.mode)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // sym, side and the five doubles from size to pnl fold into head. lev and fund24h then fold
      // into tail, and mode's hash is added last, all with multiplier 31.
      int head = HashUtil.mixDouble(HashUtil.mixDouble(HashUtil.mixDouble(HashUtil.mixDouble(HashUtil.mixDouble(org.bouncycastle.crypto.util.a_2.c(this.sym.hashCode() * 31, 31, this.side), 31, this.size),
            31, this.entry), 31, this.mark), 31, this.liq), 31, this.pnl);
      int tail = HashUtil.mixDouble(HashUtil.mixInt(this.lev, head, 31), 31, this.fund24h);
      return this.mode.hashCode() + tail;
   }

   @Override
   public final String toString() {
      // Fields print in declaration order, each after its name label, ending with mode and a
      // closing parenthesis.
      StringBuilder builder = BitmapUtils.builderOf("PerpPosition(sym=", this.sym, ", side=", this.side, ", size=");
      builder.append(this.size);
      q0_2.r(builder, ", entry=", this.entry, ", mark=");
      builder.append(this.mark);
      q0_2.r(builder, ", liq=", this.liq, ", pnl=");
      builder.append(this.pnl);
      builder.append(", lev=");
      builder.append(this.lev);
      q0_2.r(builder, ", fund24h=", this.fund24h, ", mode=");
      return BitmapUtils.appendAndBuild(this.mode, ")", builder);
   }
}
