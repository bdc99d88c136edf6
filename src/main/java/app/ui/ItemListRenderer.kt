package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.ListEntry
import graphics.Color2

/**
 * The trading room's rows (lowered item content: item scope, index, composer, flags) of [entries],
 * each a (first, second, third) entry, on the room's [background]: kind 0 a recent order (symbol and
 * P&L in [firstColor], its fill in [secondColor]), kind 1 a memory timeline entry (its category in
 * the entry's own accent colour, its text in [secondColor]).
 */
class ItemListRenderer(
    private val kind: Int,
    private val background: Long,
    private val firstColor: Long,
    private val secondColor: Long,
    private val entries: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = entries[index as Int] as ListEntry
        Row(modifier = Modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 6.dp)) {
            when (kind) {
                0 -> {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(entry.first as String, color = firstColor, fontWeight = FontWeight.SemiBold)
                        Text(entry.second as String, color = secondColor, fontSize = 11.sp)
                    }
                    Text(entry.third as String, color = firstColor)
                }
                else -> {
                    Text(entry.first as String, color = (entry.third as Color2).color, fontSize = 11.sp, modifier = Modifier.padding(end = 8.dp))
                    Text(entry.second as String, color = secondColor)
                }
            }
        }
        return Unit
    }
}
