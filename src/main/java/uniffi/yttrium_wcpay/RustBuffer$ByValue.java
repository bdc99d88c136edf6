/*
 * A Structure subclass tagged with the ByValue marker; it adds only a $stable constant of 0.
 */
package uniffi.yttrium_wcpay;

import app.util.ByValue;
import app.util.Structure;

public final class RustBuffer$ByValue extends Structure implements ByValue {
   public static final int $stable = 0;
}
