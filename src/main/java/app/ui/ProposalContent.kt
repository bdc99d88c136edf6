package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The governance page (GovernanceActivity, ComposeLambdaHost's last kind) and its proposal rows. */
object ProposalContent {
    /**
     * The governance page. The tree holds no proposal source, so it shows that none is open;
     * [onBack] leaves, [onAsk] asks a digital human about governance.
     */
    @Composable
    @JvmStatic
    fun ProposalPage(onBack: () -> Unit, onAsk: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = onBack) { Text("←") }
                Text("治理提案", fontWeight = FontWeight.SemiBold)
            }
            Text("暂无进行中的提案", modifier = Modifier.padding(16.dp))
            TextButton(onClick = { onAsk("治理提案怎么投票") }) { Text("问问数字人") }
        }
    }

    /**
     * One proposal: title, plain-words summary, share in favour, time left, the advice and the
     * user's vote if cast; [onOpen] opens it, [onAsk] asks about it with its title as the brief.
     */
    @Composable
    @JvmStatic
    fun ProposalItem(proposal: Proposal, onOpen: () -> Unit, onAsk: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            TextButton(onClick = onOpen) { Text(proposal.title, fontWeight = FontWeight.SemiBold) }
            Text(proposal.plain)
            Text("赞成 ${proposal.forPct}% · ${proposal.endsIn}")
            Text(proposal.advice)
            Text(if (proposal.voted == null) "未投票" else "已投: ${proposal.voted}")
            TextButton(onClick = { onAsk(proposal.title) }) { Text("问问数字人") }
        }
    }
}
