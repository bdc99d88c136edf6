package app.wallet4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.presets.ColorPalette
import com.probe.phone.R

/** Invite button label; dimmed while [isBusy] or while [input] is blank. */
@Composable
private fun RowScope.GroupInviteButtonLabel(input: State<String>, isBusy: Boolean) {
    // The enabled color needs both a non-busy state and input that is more than whitespace.
    Text(
        text = stringResource(R.string.group_invite_button),
        color = if (!isBusy && input.value.isNotBlank()) ColorPalette.ButtonText else ColorPalette.ButtonTextDisabled,
    )
}

/** The invite button's content in lowered form (row scope, composer, flags) over [GroupInviteButtonLabel]. */
class InviteButtonLabel(private val input: State<*>?, private val isBusy: Boolean) : (RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        scope.GroupInviteButtonLabel(input as State<String>, isBusy)
}
