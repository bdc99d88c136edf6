package account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The account settings page's security rows, as SettingsScreenLambda's lowered lines call them (composer and flags last). */
object AccountRows {
    /** The internal transfer's swap button icon. */
    @JvmField val swapIcon: y1.e_2 = androidx.compose.material.icons.icon("Filled.SwapVert")

    /** [icon], [label] and its [value] (with an arrow when [arrow]); a click runs [onClick]. */
    @JvmStatic
    fun valueRow(label: String, value: String, icon: y1.e_2, arrow: Boolean, onClick: () -> Unit, composer: Any?, changed: Int, defaults: Int) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Icon(icon, contentDescription = null)
            Text(label)
            Text(value)
            if (arrow) Text("›")
        }
    }

    /** A row that does nothing yet: [icon], [label] and the [soon] note. */
    @JvmStatic
    fun comingSoonRow(kind: Int, label: String, soon: String, icon: y1.e_2, composer: Any?) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Icon(icon, contentDescription = null)
            Text(label)
            Text(soon)
        }
    }
}

/** Kind 4: the security section's fund password row asks for the fund password form ([state] true). */
class AccountAction(private val state: z0.v0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = true }
}

/** The internal transfer's account chip (lowered content: composer, changed): its [label]. */
class AccountChipLabel(private val key: String, private val label: String, private val state: z0.v0_2<Any?>, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(label)
        return Unit
    }
}

/** Kinds 0 (from) and 1 (to): picking an account chip makes [key] the value of [state]. */
class AccountSelectAction(
    private val key: String, private val accounts: List<Pair<String, String>>, private val state: z0.v0_2<Any?>,
    private val other: z0.v0_2<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() { state.value = key }
}
