package app.chat2

import com.google.gson.annotations.SerializedName

/** The user's assistant agent (aiChat/agent/me). */
data class AgentProfileData(
    @SerializedName(value = "agent_id", alternate = ["agentId"]) val agentId: String,
    val name: String,
    val status: String,
    @SerializedName(value = "message_count", alternate = ["messageCount"]) val messageCount: Int = 0,
)

/** Invitation figures (aiChat/invite/stats). */
data class InviteData(
    @SerializedName(value = "invite_code", alternate = ["inviteCode"]) val inviteCode: String,
    @SerializedName(value = "invited_count", alternate = ["invitedCount"]) val invitedCount: Int = 0,
    val reward: Double = 0.0,
)

typealias InviteStats = InviteData

/** A price alert (aiChat/alerts/list). */
data class AlertData(
    val id: String,
    val symbol: String,
    val condition: String,
    val price: Double,
)

/** A recurring buy plan (aiChat/dca/plans). */
data class DcaPlanData(
    val id: String,
    val symbol: String,
    val amount: Double,
    @SerializedName(value = "interval_hours", alternate = ["intervalHours"]) val intervalHours: Int,
)

/** A past conversation listed in the sidebar. */
data class Conversation(val id: String, val title: String, val updatedAt: Long = 0)

typealias AirdropBalanceState = AirdropBalanceData
