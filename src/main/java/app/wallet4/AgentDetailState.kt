/*
 * Bundles a loading flag, optional error text, optional agent and a selected tab index.
 */
package app.wallet4

data class AgentDetailState(
    val isLoading: Boolean,
    val error: String?,
    val agent: AgentItem?,
    val selectedTab: Int,
)
