// Stand-in for WalletConnect Pay's client and its configuration (the yttrium library's UniFFI bindings,
// ffi.PayClient / ffi.PayConfig), a payment service that is not rebuilt: initialize keeps the configuration,
// and LoggerConverter.lower hands a logger callback to the native side as a handle.
package ffi

data class PayConfig(
    val baseUrl: String, val projectId: String, val sdkName: String, val sdkVersion: String, val platform: String,
    val packageName: String, val appVersion: String?, val projectKey: String, val clientId: String,
)

object PayClient {
    @Volatile var config: PayConfig? = null
        private set

    fun initialize(config: PayConfig) {
        this.config = config
    }
}

object LoggerConverter {
    private val loggers = java.util.concurrent.ConcurrentHashMap<Long, (String) -> Unit>()
    private val next = java.util.concurrent.atomic.AtomicLong(1)

    /** Keeps [logger] and gives the handle the native side calls it by. */
    fun lower(logger: (String) -> Unit): Long = next.getAndIncrement().also { loggers[it] = logger }
}
