package app.wallet4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import agents.AgentCardModel
import common.RecordModel

// Rows of the dex screens that app.ui.ScreenContentLambda recomposes (scenes 17, 18, 20-24, 28).

/** A contact and a chat peer, each shown by its name's initial. */
data class ContactModel(val name: String)

data class PeerModel(val name: String)

/** A titled section with its lines. */
data class SectionModel(val title: String, val lines: List<String>)

/** A list entry: its title and value. */
data class EntryModel(val title: String, val value: String)

/** A wallet as a row of the switcher: its name and address. */
data class WalletRow(val name: String, val address: String)

object Sections {
    @Composable
    @JvmStatic
    fun Section(section: SectionModel) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(section.title, fontWeight = FontWeight.SemiBold)
            for (line in section.lines) Text(line)
        }
    }
}

object Entries {
    @Composable
    @JvmStatic
    fun EntryItem(entry: EntryModel) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(entry.title, modifier = Modifier.weight(1f))
            Text(entry.value)
        }
    }

    @Composable
    @JvmStatic
    fun RecordItem(record: RecordModel) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(record.title)
                Text(record.time)
            }
            Text(record.amount)
        }
    }
}

object AgentCards {
    /** The agent's card, tinted green while it is live and grey otherwise. */
    @Composable
    @JvmStatic
    fun AgentCard(card: AgentCardModel) {
        AgentCard(if (card.isLive) Color(0xFF22C55E) else Color(0xFF9CA3AF), card.agent, card.isLive)
    }
}

@Composable
fun WalletRowItem(row: WalletRow) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(row.name, fontWeight = FontWeight.SemiBold)
        Text(row.address)
    }
}

/** An agent of the directory: emoji and name, category and generation, description. */
@Composable
fun AgentInfoItem(agent: AgentInfo) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(agent.emoji + " " + agent.name, fontWeight = FontWeight.SemiBold)
        Text(agent.category + " · G" + agent.generation)
        Text(agent.description)
    }
}
