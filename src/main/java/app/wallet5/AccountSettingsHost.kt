package app.wallet5

import account.settings.FundPasswordResetFlow
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import announcement.ItemsState

/**
 * The 'settings' route (SettingsRoute): the account settings page (AccountSettingsScreen) over the account view model's
 * user, with the page's own states and the app's version as the first commit gives it elsewhere (NavRouteContent's
 * VersionScreen); nothing else in the app builds the page.
 */
internal class AccountSettingsHost(private val navigator: a5.o0_2) : kk.r_2<v.g_2, a5.l_2, z0.n_2, Int, Any?> {
    override fun invoke(scope: v.g_2, entry: a5.l_2, composer: z0.n_2, flags: Int): Any? {
        val context = LocalContext.current
        val activity = context as p4.BaseActivity
        val viewModel: WithdrawViewModel = hiltViewModel()
        val ui = viewModel.state.collectAsState().value
        LaunchedEffect(viewModel) { viewModel.loadHistoryIfIdle() } // the exchange user the security rows read
        val coroutineScope = rememberCoroutineScope()
        val snackbar = remember { v0.u5_2() }
        val states = remember { List(15) { z0.v0_2<Any?>(null) } }
        val accountState = states[0]
        val pendingItems = states[1]
        accountState.value = ui
        if (pendingItems.value == null) pendingItems.value = ItemsState(emptyList())
        for (flag in states.subList(6, 9)) if (flag.value == null) flag.value = false
        val page = AccountSettingsScreen(
            accountState, context, navigator, coroutineScope, ui.accountList.getOrNull(ui.activeAccountIndex)?.label.orEmpty(),
            noAction, viewModel, pendingItems, states[2], snackbar, states[3], states[4], states[5],
            states[6], states[7], states[9], states[8], activity, "1.1.8", states[10], states[11], states[12], states[13], states[14],
        )
        Column { page.invoke(this, currentComposer, 0) }
        // The security section's fund password row (AccountAction 4 raises states[5]) opens the first commit's set/reset flow:
        // behind the device lock, titled Set until the account has one; the row then reads the user again.
        val fundPassword = states[5]
        FundPasswordResetFlow(fundPassword.value == true, { fundPassword.value = false; viewModel.loadHistoryIfIdle() }, { fundPassword.value = false })
        androidx.compose.material3.SnackbarHost(snackbar)
        return Unit
    }

    /** The page's callback: no line shows what it is handed or does, and nothing on the page calls it. */
    private val noAction = object : kk.ActionCallback {
        override fun invoke(p1: Any?): Any? = Unit
    }
}
