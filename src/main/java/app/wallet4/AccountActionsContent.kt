package app.wallet4

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import kotlin.jvm.internal.Lambda

/** The chat list's pinned Probe Smile entry (kind 3): a click runs [onClick] (opens that chat). */
class AccountActionsContent(
    @JvmField val kind: Int,
    private val onClick: () -> Unit,
) : Lambda<Unit>(3), (f0.b_2, z0.n_2, Int) -> Unit {
    override fun invoke(scope: f0.b_2, composer: z0.n_2, changed: Int) {
        TextButton(onClick = onClick) { Text("Probe Smile") }
    }
}
