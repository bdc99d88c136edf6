/*
 * Shows the watch alert screen: the alerts load once from the activity's chat repository and each
 * is drawn by AlertsScreenKt.renderAlert with its switch and delete. Switching and deleting change
 * only state remembered in this composition, so both reset when the screen is composed anew.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat2.AlertData
import org.callavia.phoneos.dex.WatchAlertActivity

/**
 * WatchAlertActivity's content (kind 0): the user's price alerts from the assistant's alert list,
 * each with its switch (on or off on this screen) and delete (the alert leaves the screen); back
 * leaves.
 */
class AlertScreenLambda(private val activity: WatchAlertActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AlertsPage()
        return Unit
    }

    @Composable
    private fun AlertsPage() {
        // Null means still loading, which is kept apart from an empty list so the two show
        // different texts.
        val alerts = remember { mutableStateOf<List<AlertData>?>(null) }
        // Ids of alerts switched off; an alert counts as on unless its id is here, so a newly
        // loaded alert starts on.
        val disabled = remember { mutableStateOf(setOf<String>()) }
        // Keyed on the activity, so the load runs once per activity instance; null entries from
        // the repository are dropped.
        LaunchedEffect(activity) {
            alerts.value = activity.chatRepository.getAlertsList().filterNotNull()
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = { activity.finish() }) { Text("←") }
                Text("价格提醒", fontWeight = FontWeight.SemiBold)
            }
            val list = alerts.value
            when {
                list == null -> Text("加载中…", modifier = Modifier.padding(16.dp))
                list.isEmpty() -> Text("还没有价格提醒", modifier = Modifier.padding(16.dp))
                else -> for (alert in list) {
                    val enabled = alert.id !in disabled.value
                    // The toggle flips by set membership: alert "a" on gives {"a"} (off), tapping
                    // again removes "a" (on). Delete replaces the list with the captured list
                    // minus this alert.
                    AlertsScreenKt.renderAlert(
                        EarnPageAction(alert.symbol, "${alert.condition} ${alert.price}"),
                        enabled,
                        { disabled.value = if (enabled) disabled.value + alert.id else disabled.value - alert.id },
                        { alerts.value = list - alert },
                    )
                }
            }
        }
    }
}
