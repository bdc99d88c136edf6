package agents

import app.wallet4.AgentItem

/** An agent as its card shows it, and whether it is live now. */
data class AgentCardModel(val agent: AgentItem, val isLive: Boolean)
