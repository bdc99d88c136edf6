package app.wallet5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * The account settings page's own pieces, as AccountSettingsScreen's lowered lines call them (composer and flags last).
 * Each shows only what it is handed: no line of the first commit shows more of them.
 */
internal object AccountSections {
    /**
     * The page's header: the account's user (nickname, else e-mail, else "not logged in"). The seven actions and the
     * callbacks are handed to it; no line shows where they are placed, so none is shown.
     */
    @JvmStatic
    fun header(
        state: AccountState, action1: kk.ClickAction, action2: kk.ClickAction, action3: kk.ClickAction, action4: kk.ClickAction,
        action5: kk.ClickAction, action6: () -> Unit, action7: kk.ClickAction, onAction: kk.ActionCallback,
        onAction2: kk.ActionCallback, hasPending: Boolean, composer: Any?, changed: Int,
    ) {
        val user = state.userInfo
        Text(user?.nickname ?: user?.email ?: stringResource(R.string.account_user_not_logged_in))
    }

    /** A titled section: [title], then [content] (a composable lambda over the section's column). */
    @JvmStatic
    fun section(title: String, content: h1.h_2, composer: Any?, changed: Int) {
        Column {
            Text(title)
            content.invoke(this)
        }
    }

    /** The fund password dialog the page shows while its password is being entered; [onClose] closes it. */
    @JvmStatic
    fun passwordDialog(password: String?, onClose: kk.ClickAction, composer: Any?, changed: Int) {
        AlertDialog(
            onDismissRequest = { onClose() },
            confirmButton = { TextButton(onClick = { onClose() }) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.account_label_fund_password)) },
        )
    }

    /** The e-mail dialog: the account's [email]; [onClose] closes it. */
    @JvmStatic
    fun emailDialog(email: String?, onClose: kk.ClickAction, composer: Any?, changed: Int) {
        AlertDialog(
            onDismissRequest = { onClose() },
            confirmButton = { TextButton(onClick = { onClose() }) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(email.orEmpty()) },
        )
    }
}
