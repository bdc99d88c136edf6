/*
 * A Structure subclass whose constructor also builds a RustBuffer$ByValue, which loads that class
 * too.
 */
package uniffi.yttrium_wcpay;

import app.util.Structure;

public final class UniffiRustCallStatus extends Structure {
   public UniffiRustCallStatus() {
      new RustBuffer$ByValue();
   }
}
