package app.wallet4

/**
 * 路由段：节点名 + 是否使用品牌橙色
 */
data class RouteHop(
    val label: String,
    val isBrandOrange: Boolean,
)
