package app.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.trading.Catalog
import app.theme.ThemeColors
import app.trading.DigitalHumanBroker
import functions.ClickAction

/**
 * The content of ShareCardActivity (kind 0: human id, symbol, the human's read, lean "up"/"down")
 * and TradingRoomActivity (kind 1: human id, variant, symbol, brief). An unknown human id shows the
 * catalog's first digital human.
 */
class ScreenLambda(
    private val humanId: String,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val activity: Activity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val human = Catalog.findAgent(humanId) ?: (Catalog.agents as List<DigitalHumanBroker>).first()
        when (kind) {
            0 -> ShareCard(human, second ?: "", third ?: "", fourth == "up")
            else -> TradingRoom(human, second, third, fourth)
        }
        return Unit
    }

    /** The human's read on [symbol] as a card; share sends its text through the system share sheet. */
    @Composable
    private fun ShareCard(human: DigitalHumanBroker, symbol: String, read: String, up: Boolean) {
        val text = "${human.name} · $symbol ${if (up) "看涨" else "看跌"}: $read"
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = { activity.finish() }) { Text("←") }
            Text("${human.name} · ${human.role}", fontWeight = FontWeight.SemiBold)
            Text("$symbol ${if (up) "看涨 ↑" else "看跌 ↓"}")
            Text(read)
            TextButton(onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(send, null))
            }) { Text("分享") }
        }
    }

    /**
     * The digital human's room: the room's list (TradingRoomContent: its head, stats, memory, vaults,
     * orders and builder code), then whether it is live, the symbol and the brief asked.
     */
    @Composable
    private fun TradingRoom(human: DigitalHumanBroker, variant: String?, symbol: String?, brief: String?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            LazyColumn(modifier = Modifier.weight(1f)) {
                TradingRoomContent(DexDetailScreens.vaultsOf(human), human, ClickAction { activity.finish() }, ThemeColors.card,
                    ThemeColors.accent, ThemeColors.secondary, Color.White).invoke(this)
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                if (variant == "live") Text("直播中")
                if (symbol != null) Text("标的: $symbol")
                if (brief != null) Text("你的问题: $brief")
                if (symbol != null) {
                    TextButton(onClick = {
                        activity.startActivity(
                            Intent().setClassName(activity, "org.callavia.phoneos.dex.ShareCardActivity")
                                .putExtra("human_id", human.id).putExtra("symbol", symbol)
                        )
                    }) { Text("分享观点卡") }
                }
            }
        }
    }
}
