package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The agent approval sheets' parts: the labels (in lowered form: scope, composer, changed) of their buttons. */
object AgentApprovalView {
    @JvmField val closeLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_close)) }
    @JvmField val cancelLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_cancel)) }
    @JvmField val backLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_back)) }
    @JvmField val okLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_confirm)) }
    @JvmField val doneLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_done)) }

    /** The sheet's head: a back arrow that leaves ([onBack]) and the agent title. */
    @Composable
    @JvmStatic
    fun headerSection(onBack: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(stringResource(R.string.agent_detail_default_title))
        }
    }

    /** The sheet's body: the agent's contract, opened by [onOpen]. */
    @Composable
    @JvmStatic
    fun bodySection(onOpen: () -> Unit) {
        TextButton(onClick = onOpen) { Text(stringResource(R.string.agent_view_contract)) }
    }

    /** The sheet's foot: cancel ([onCancel]). */
    @Composable
    @JvmStatic
    fun footerSection(onCancel: () -> Unit) {
        TextButton(onClick = onCancel) { Text(stringResource(R.string.action_cancel)) }
    }

    /** The sheet's action: approve ([onApprove]). */
    @Composable
    @JvmStatic
    fun actionSection(onApprove: () -> Unit) {
        Button(onClick = onApprove) { Text(stringResource(R.string.wc_confirm)) }
    }
}
