package app.chat.model

/**
 * One row of the agent list: the agent's price, how many records it holds, its address and its
 * display name. The list sorts rows by price (or by holders), largest first.
 */
data class AgentRow(
    val price: Double,
    val holders: Int,
    val address: String,
    val name: String,
)
