package app.idn;

import q9.LookupTable;

public abstract class Utf16Pairs {
   public static final LookupTable table = new LookupTable(22);

   // Combines two chars, each holding 7 bits, into one 14-bit value.
   public static final int pairAt(int index, String source) {
      return (source.charAt(index) << 7) + source.charAt(index + 1);
   }
}
