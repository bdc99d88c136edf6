// Stand-in for the UniFFI binding library of WalletConnect Pay's yttrium (a native Rust library that the
// generated bindings load through JNA; no JVM build of it is served): a = the loaded library, as R8
// names INSTANCE; ffi_yttrium_rustbuffer_alloc hands back an empty buffer (the stand-in's structs lay out
// no native memory).
@file:Suppress("FunctionName")
package uniffi.yttrium_wcpay

object UniffiLib {
    @JvmField val a: UniffiLib = this

    fun ffi_yttrium_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): `RustBuffer$ByValue` = `RustBuffer$ByValue`()
}
