/*
 * Draws a centered header card for one agent: an icon tile, the name and its second name, a row of
 * three pill chips, and an optional description. The caller's statusColor tints the backdrop, the
 * icon tile and the category chip. isLive alone decides the colour and text of the status chip.
 * Colours come from the theme composition local, and spacing and font sizes come from the shared
 * token objects, so only the literal dp and sp values here belong to this card.
 */
package app.wallet4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens as FontSizes
import app.presets.Dimens as Spacing
import com.probe.phone.R

@Composable
fun AgentCard(
    statusColor: Color,
    agent: AgentItem,
    isLive: Boolean,
) {
    // Read once per composition. The textPrimary, textTertiary, textSecondary, success and accent
    // colours used below all come from this object.
    val colors = LocalAppColors.current

    // The backdrop fades from statusColor at 12% alpha at the top to fully transparent at the
    // bottom. This gives the card a hint of the status hue without a hard edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(statusColor.copy(alpha = 0.12f), Color.Transparent)))
            .padding(Spacing.xl)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An 80 dp tile with 20 dp corners and a 15% statusColor fill. agent.icon is drawn as
            // text at 42 sp, not as an image, and contentAlignment centres it.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(statusColor.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = agent.icon, fontSize = 42.sp)
            }
            Spacer(modifier = Modifier.height(Spacing.md))
            Text(text = agent.name, fontWeight = FontWeight.Bold, color = colors.textPrimary, fontSize = 22.sp)
            Text(text = agent.nameZh, color = colors.textTertiary, fontSize = FontSizes.body)
            Spacer(modifier = Modifier.height(Spacing.sm))
            // Three chips sit side by side, 8 dp apart. Each is a pill with 12 dp corners, 10 by 4
            // dp padding and a fill of its own text colour at 12% alpha.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Status chip: when isLive is true, the dot, text and fill use colors.success and
                // the text is the localized alive string. Otherwise they use textTertiary and show
                // agent.status exactly as given.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background((if (isLive) colors.success else colors.textTertiary).copy(alpha = 0.12f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 6 dp round dot, 4 dp before the status text, in the same colour as
                        // that text.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(if (isLive) colors.success else colors.textTertiary)
                        )
                        Text(
                            text = if (isLive) stringResource(R.string.agent_status_alive) else agent.status,
                            color = if (isLive) colors.success else colors.textTertiary,
                            fontSize = FontSizes.label,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                // Category chip, with statusColor for both the fill and the text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(statusColor.copy(alpha = 0.12f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    // Known agent types show a localized label, others the raw type key.
                    @Suppress("UNCHECKED_CAST")
                    val typeLabel = (AgentCategories.categories as Map<String, Int>)[agent.category]?.let { stringResource(it) }
                    Text(
                        text = typeLabel ?: agent.category,
                        color = statusColor,
                        fontSize = FontSizes.label,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.accent.copy(alpha = 0.12f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    // The generation is appended to a fixed "Gen " prefix, so a generation of 3
                    // reads "Gen 3".
                    Text(
                        text = "Gen " + agent.generation,
                        color = colors.accent,
                        fontSize = FontSizes.label,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            Spacer(modifier = Modifier.height(Spacing.sm))
            // The second-language description wins when it is non-empty; otherwise the plain
            // description is used. When both are empty, the Text below is skipped and only the
            // spacer above it remains.
            val description = agent.descriptionZh.ifEmpty { agent.description }
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    color = colors.textSecondary,
                    fontSize = FontSizes.body,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
            }
        }
    }
}
