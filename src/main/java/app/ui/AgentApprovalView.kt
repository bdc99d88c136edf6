package app.ui

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The agent approval sheets' parts: the labels (in lowered form: scope, composer, changed) of their buttons. */
object AgentApprovalView {
    @JvmField val closeLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_close)) }
    @JvmField val cancelLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_cancel)) }
    @JvmField val backLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_back)) }
    @JvmField val okLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_confirm)) }
    @JvmField val doneLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_done)) }
}
