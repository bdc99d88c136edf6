package app.chains

/**
 * 代币数据类
 */
data class Token(
    val symbol: String,
    val name: String,
    val address: String,
    val decimals: Int,
    val isNative: Boolean,
)
