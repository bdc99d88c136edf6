/*
 * Punycode helpers: bias adaptation, digit-to-character mapping, and the "xn--" prefix, built once
 * as Bytes.
 */
package app.idn;

import io.Bytes;

import n9.BytesFactory;

public abstract class Punycode {
   public static final Bytes prefix;

   // Computes the bias for the next delta.
   public static int adapt(int delta, int numPoints, boolean first) {
      delta = first ? delta / 700 : delta / 2;

      int value;
      int k = 0;
      // Worked example: adapt(1000, 2, false) halves 1000 to 500, adds 500/2 to get 750, and
      // divides by 35 once to reach 21 with k = 36. It then returns 756/59 + 36 = 48. numPoints
      // must be nonzero.
      for(value = delta / numPoints + delta; value > 455; k += 36) {
         value /= 35;
      }

      delta = value * 36;
      return delta / (value + 38) + k;
   }

   public static int digitToBasic(int digit) {
      // Digits 0–25 map to 'a'–'z' and 26–35 map to '0'–'9'; 36 and above throw.
      if (digit < 26) {
         return digit + 97;
      } else if (digit < 36) {
         return digit + 22;
      } else {
         throw new IllegalStateException(("unexpected digit: " + digit).toString());
      }
   }

   static {
      Bytes defaultBytes = Bytes.DEFAULT;
      prefix = BytesFactory.fromString("xn--");
   }
}
