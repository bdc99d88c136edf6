/*
 * An abstract Structure subclass that declares no members of its own.
 */
package uniffi.yttrium_wcpay;

import app.util.Structure;

public abstract class UniffiVTableCallbackInterfaceLogger extends Structure {
}
