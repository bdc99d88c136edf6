package app.wallet4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The agent page's first button: a chat with [agent] (its id and Chinese name go to the chat). */
@Composable
fun WalletActionLabel(agent: AgentItem) {
    Text(stringResource(R.string.agent_start_chat))
}
