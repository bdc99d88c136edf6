package app.walletconnect.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import announcement.ActionThunk
import app.callbacks.CallbackHandler
import app.faceverify.ActionDispatcher
import app.presets.CallaViaTheme
import org.callavia.phoneos.social.CustomCaptureActivity
import com.probe.phone.R
import kotlinx.coroutines.launch
import walletmodel.VerifyRequest

/** The walletconnect route's screen. */
object SessionScreens {

    /**
     * Pairing from a "wc:" URI (typed, or scanned by CustomCaptureActivity), a dApp's session proposal (RequestContent: approve or reject), the
     * connected DApps (each disconnects through ActionThunk 6), and the pending sign request on SignWarningPanel (its
     * acknowledgement through ActionDispatcher 5, reject or approve: WalletConnectViewModel2); [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun SessionScreen(onBack: () -> Unit, viewModel: WalletConnectViewModel2 = hiltViewModel()) {
        val state = viewModel.uiState.collectAsState().value
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            OutlinedTextField(value = state.pairUriInput, onValueChange = { viewModel.setUri(it) }, label = { Text("wc:") })
            Button(onClick = { viewModel.pairSession() }, enabled = !state.isPairing) {
                Text(stringResource(if (state.isPairing) R.string.wc_pairing else R.string.wc_pair))
            }
            // A scanned wc: link (CustomCaptureActivity's result) pairs as a pasted one (CallbackHandler 12).
            val scan = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackHandler(12, viewModel).invoke(it) }
            val context = LocalContext.current
            TextButton(onClick = { scan.launch(Intent(context, CustomCaptureActivity::class.java)) }) { Text(stringResource(R.string.wc_scan_qr)) }
            state.pendingProposal?.let { proposal ->
                RequestContent(proposal.name, proposal.url, state.pendingVerify ?: VerifyRequest(proposal.url), proposal.requiredChains.size,
                    { viewModel.viewModelScope.launch { viewModel.client.approveSession() } }, { viewModel.client.rejectSession() })
            }
            if (state.sessions.isEmpty()) Text(stringResource(R.string.wc_no_sessions))
            state.sessions.forEach { session ->
                Text(session.name + "  " + session.url)
                TextButton(onClick = { ActionThunk(6, viewModel, session)() }) { Text(stringResource(R.string.wc_disconnect)) }
            }
            state.pendingRequest?.let { request ->
                val colors = CallaViaTheme.ThemeCompositionLocal.current
                val risk = when (state.pendingSignAnalysis?.level) { RiskLevel.CRITICAL -> colors.danger; RiskLevel.WARNING -> colors.warning; else -> colors.primary }
                SignWarningPanel(request.peerMetaData?.name ?: "?", request.peerMetaData?.url ?: "", state.pendingVerify ?: VerifyRequest(request.peerMetaData?.url ?: ""),
                    state.pendingSignAnalysis, risk.copy(alpha = 0.12f), risk, context,
                    { ActionDispatcher(1, viewModel, WalletConnectViewModel2::class.java, "setSignRiskConsented", "setSignRiskConsented(Z)V", 0, 5).invoke(it) },
                    state.signRiskConsented, colors, WalletConnectViewModel2.optStringAt(if (request.request.method == "personal_sign") 0 else 1, request.request.params).orEmpty(),
                    remember(request) { mutableStateOf(false) }, { viewModel.client.rejectRequest() }, { viewModel.approvePending() })
            }
            state.toast?.let { Text(it) }
        }
    }

    /**
     * A sign request's section (ContentLambda 0): its three lines, where it came from, the check's
     * warning, the consent box ([approved], changed by [onApprovedChange]) and its two actions.
     */
    @Composable
    @JvmStatic
    fun requestSection(
        label: String, name: String, detail: String, verifyContext: VerifyRequest, result: VerificationResult,
        approved: Boolean, onApprovedChange: (Boolean) -> Unit, onToggle: () -> Unit, onToggleApproved: () -> Unit,
    ) {
        Column {
            Text(label)
            Text(name)
            Text(detail)
            VerifyBadge(verifyContext)
            result.warning?.let { Text(it) }
            Checkbox(checked = approved, onCheckedChange = onApprovedChange)
            TextButton(onClick = onToggle) { Text(stringResource(R.string.wc_reject)) }
            Button(onClick = onToggleApproved) { Text(stringResource(R.string.wc_confirm)) }
        }
    }

    /** A session card's verify badge: where the request came from, as the relay verified it. */
    @Composable
    @JvmStatic
    fun verifyBadge(verifyContext: hg.y_2) {
        Text("\u2713 " + verifyContext.origin)
    }
}

/** RequestContent's verify badge: where the proposal came from, as the relay saw it. */
@Composable
internal fun VerifyBadge(verifyContext: VerifyRequest) {
    Text("\u2713 " + verifyContext.origin)
}
