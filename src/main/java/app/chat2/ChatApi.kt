/*
 * Declares suspend calls under the aiChat/ path prefix, each returning an ApiResponse whose
 * payload may be null. Some calls take a limit number and others take a request object.
 */
package app.chat2

import org.callavia.phoneos.exchange.model.ApiResponse

interface ChatApi {
    @ht.f_2("aiChat/chat/history")
    suspend fun getChatHistory(@ht.t_2("limit") limit: Int): ApiResponse<List<ChatMessage?>?>

    @ht.f_2("aiChat/dca/plans")
    suspend fun getDcaPlans(): ApiResponse<List<DcaPlanData?>?>

    @ht.f_2("aiChat/agent/me")
    suspend fun getAgentProfile(): ApiResponse<AgentProfileData?>

    @ht.o_2("aiChat/message")
    suspend fun postMessage(@ht.a_2 req: AiMessageRequest): ApiResponse<ChatMessage?>

    @ht.o_2("aiChat/poll")
    suspend fun postPoll(@ht.a_2 req: PollRequest): ApiResponse<Any?>

    @ht.f_2("aiChat/alerts/list")
    suspend fun getAlerts(): ApiResponse<List<AlertData?>?>

    @ht.f_2("aiChat/airdrop/balance")
    suspend fun getAirdropBalance(): ApiResponse<AirdropBalanceData?>

    @ht.o_2("aiChat/card/update_status")
    suspend fun updateCardStatus(@ht.a_2 req: UpdateCardStatusRequest): ApiResponse<Any?>

    /**
     * Unlike the other list calls, the history list declares non-null Any elements, so callers
     * receive untyped items.
     */
    @ht.f_2("aiChat/airdrop/history")
    suspend fun getAirdropHistory(@ht.t_2("limit") limit: Int): ApiResponse<List<Any>?>

    @ht.f_2("aiChat/invite/stats")
    suspend fun getInviteStats(): ApiResponse<InviteData?>
}
