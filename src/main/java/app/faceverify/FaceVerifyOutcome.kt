package app.faceverify

/**
 * 实人认证结果
 */
data class FaceVerifyOutcome(
    val passed: Boolean,
    val zimCode: Int? = null,
    val errorCode: String? = null,
    val errorMsg: String? = null
)
