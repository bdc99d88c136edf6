package app.chains

/**
 * 代币数据类
 */
data class Token(
    @JvmField val decimals: Int,
    @JvmField val symbol: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val isNative: Boolean,
)
