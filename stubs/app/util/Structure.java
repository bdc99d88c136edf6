// Stand-in for JNA's Structure (a native struct passed to and from native code) under the invented name
// app.util.Structure: the base of the tree's UniFFI structs (uniffi.yttrium_wcpay). Those copies declare
// no fields, and the real Structure refuses a struct of zero size, so this base lays nothing out.
package app.util;

public class Structure {
    /** The static that R8 left read before a RustBuffer alloc (ffi.FfiConverter.lower); nothing uses its value. */
    public static int w;

    public Structure() {
    }
}
