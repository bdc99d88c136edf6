package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.trading.DigitalHumanBroker

/**
 * One digital human of the summon picker's list (lowered item content: item scope, index, composer,
 * flags): name and role in [nameColor], tag in [accentColor], 30-day return, followers and fee in
 * [infoColor], on [background]; a tap hands the human's id to [onPick].
 */
class AgentItemContent(
    private val agents: List<*>,
    private val background: Long,
    private val nameColor: Long,
    private val infoColor: Long,
    private val accentColor: Long,
    private val onPick: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val human = agents[index as Int] as DigitalHumanBroker
        Column(modifier = Modifier.fillMaxWidth().background(background).clickable { (onPick as (Any?) -> Any?)(human.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(human.name + " · " + human.role, color = nameColor, fontWeight = FontWeight.SemiBold)
            Text(human.tag, color = accentColor, fontSize = 11.sp)
            Text("30 日收益 ${human.roi30d}% · ${human.followers} 人跟随 · ${human.fee}", color = infoColor, fontSize = 11.sp)
        }
        return Unit
    }
}
