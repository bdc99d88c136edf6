package app.chat.model

import app.chains2.VerificationLevel

/**
 * Agent 信息
 */
data class AgentInfo(
    val address: String,
    val name: String,
    val role: AgentRole,
    val model: String? = null,
    val accuracy: Int = 0,
    @JvmField val reputation: Int = 1000,
    val totalPredictions: Int = 0,
    val correctPredictions: Int = 0,
    val registeredAt: Long = System.currentTimeMillis(),
    val erc8004TrustLevel: VerificationLevel = VerificationLevel.UNVERIFIED,
    val erc8004ChainCount: Int = 0 // 跨链身份数
)
