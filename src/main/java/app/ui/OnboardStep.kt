package app.ui

/**
 * 一步引导.
 */
data class OnboardStep(
    val emoji: String,
    val title: String,
    val desc: String,
    /** 按钮文案. */
    val cta: String,
    /** 目标页面, 没有则为 null. */
    val target: Class<*>?,
    /** 附加参数. */
    val extras: Map<String, String>,
)
