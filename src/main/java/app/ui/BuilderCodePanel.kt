/*
 * Draws one of two Compose blocks from a single callable object: a vault header that counts a
 * list's entries, or a builder code card that shows a broker's address beside literal figures. The
 * secondary constructors fix the variant and keep the list or broker as an untyped source. invoke
 * casts its first argument to LayoutScope and hands it to Content, which branches on variant and
 * casts the source back. In both branches firstValue colors the main text and secondValue colors
 * the labels.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.trading.DigitalHumanBroker
import app.ui.AgentApprovalView.TitleSubtitle
import app.ui.tasks.LayoutScope
import app.presets.ColorPalette.Accent as AccentColor
import java.util.ArrayList

/** Variant 0 renders the vault header; any other variant renders the builder code card. */
internal class BuilderCodePanel(
    private val variant: Int,
    private val firstValue: Color,
    private val secondValue: Color,
    private val source: Any
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The vault list makes variant 0; only its size is read later.
     */
    constructor(vault: ArrayList<*>, firstValue: Color, secondValue: Color) : this(0, firstValue, secondValue, vault)
    /**
     * The broker makes variant 1; Content reads only its builderAddress.
     */
    constructor(firstValue: Color, secondValue: Color, broker: DigitalHumanBroker) : this(1, firstValue, secondValue, broker)

    /** The trading room's list item (lowered: item scope, composer, flags) shows [Content]. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Throws ClassCastException unless the first argument is a LayoutScope; composer and
        // changed are not passed on.
        Content(scope as LayoutScope)
        // The result is always Unit, whatever was drawn.
        return Unit
    }

    @Composable
    public fun Content(scope: LayoutScope) {
        // Variant and source must agree, because each branch casts source and a mismatch built
        // through the primary constructor throws there.
        when (variant) {
            0 -> {
                val vault = source as ArrayList<*>
                // With three entries the subtitle reads "3 个 · 实时管理".
                TitleSubtitle(
                    "策略 / Vault",
                    "${vault.size} 个 · 实时管理",
                    firstValue,
                    secondValue
                )
            }
            else -> {
                val broker = source as DigitalHumanBroker
                TitleSubtitle("Builder Code", "开发者分润", firstValue, secondValue)
                // The card fades from accent at 12% alpha to transparent, and clip and border
                // share the 16dp shape so their corners line up.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.linearGradient(listOf(AccentColor.copy(alpha = 0.12f), Color.Transparent)))
                        .border(1.dp, AccentColor.copy(alpha = 0.3f), RoundedCornerShape(16.dp))
                        .padding(14.dp)
                ) {
                    Text("builder address", color = secondValue, fontSize = 11.sp, fontFamily = FontFamily.Monospace)
                    Text(broker.builderAddress, color = firstValue, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
                    Spacer(Modifier.height(12.dp))
                    // All three stats are literal text, not values from the broker, and they are
                    // spaced 14dp apart.
                    Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                        Column {
                            Text("7d 累计", color = secondValue, fontSize = 10.sp)
                            // Only this figure uses the accent color; the other two values use
                            // firstValue.
                            Text("+$982.1", color = AccentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
                        }
                        Column {
                            Text("maxFeeRate", color = secondValue, fontSize = 10.sp)
                            Text("5 bp", color = firstValue, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
                        }
                        Column {
                            Text("fills 24h", color = secondValue, fontSize = 10.sp)
                            Text("1,842", color = firstValue, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = "你交易 → 数字人开发者赚 Builder Codes,人人有份",
                        color = secondValue,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}
