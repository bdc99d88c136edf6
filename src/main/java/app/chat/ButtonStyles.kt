package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dapp.DAppDiscoveryEntry
import com.probe.phone.R

/** The dApp discovery list's composables. */
object ButtonStyles {
    /**
     * One discovery entry: its emoji, name, description and tag or TVL when it has them; a tap opens
     * it ([onOpen]), the star adds it to or removes it from the favourites ([onFavorite]).
     */
    @Composable
    @JvmStatic
    fun accountCard(entry: DAppDiscoveryEntry, isFavorite: Boolean, onFavorite: () -> Unit, onOpen: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(entry.emoji)
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(entry.name, fontWeight = FontWeight.SemiBold)
                Text(entry.description, maxLines = 2)
                listOfNotNull(entry.tag, entry.tvl).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · ")) }
            }
            IconButton(onClick = onFavorite) {
                Icon(if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder, contentDescription = null)
            }
        }
    }

    /**
     * An agent's request panel (AiResponseLambda 0): its [name], [title], [detail] and [note] one line
     * each, then Cancel ([onCancel]) and Confirm ([onConfirm]).
     */
    @Composable
    @JvmStatic
    fun showAgentPanel(name: String, title: String, detail: String, note: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(name, fontWeight = FontWeight.SemiBold)
            Text(title)
            Text(detail)
            Text(note)
            Row {
                TextButton(onClick = onCancel) { Text(stringResource(R.string.action_cancel)) }
                TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_confirm)) }
            }
        }
    }
}
