// Stand-in for the UniFFI binding library of WalletConnect Pay's yttrium (a native Rust library that the
// generated bindings load through JNA; no JVM build of it is served): a = the loaded library, as R8
// names INSTANCE; ffi_yttrium_rustbuffer_alloc hands back an empty buffer (the stand-in's structs lay out
// no native memory); uniffi_yttrium_fn_func_register_logger keeps the logger's handle.
@file:Suppress("FunctionName")
package uniffi.yttrium_wcpay

object UniffiLib {
    @JvmField val a: UniffiLib = this

    fun ffi_yttrium_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): `RustBuffer$ByValue` = `RustBuffer$ByValue`()

    /** The logger the Pay SDK registers (WalletPayHelper): the handle ffi.LoggerConverter gave its callback. */
    @Volatile var loggerHandle: Long = 0L
        private set

    fun uniffi_yttrium_fn_func_register_logger(logger: Long, status: UniffiRustCallStatus) {
        loggerHandle = logger
    }
}
