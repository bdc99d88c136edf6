package pages

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.wallet5.AccountUiState
import com.probe.phone.R

/** The account page (ComposeContent 8): its title and back, then the account's user (nickname, else e-mail). */
object AccountPages {
    @Composable
    @JvmStatic
    fun showAccountScreen(title: String, onBack: () -> Unit, state: AccountUiState) {
        Column {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(title)
            val user = state.userInfo
            Text(user?.nickname ?: user?.email ?: stringResource(R.string.account_user_not_logged_in))
        }
    }
}

/** An input's state beside its action button (ComposeContent 5): the text typed and whether both are enabled. */
data class ActionButtonState(val text: String, val enabled: Boolean)

/** A section header's state (ComposeContent 7): the line under its title, if any. */
data class SectionHeaderState(val subtitle: String?)
