/*
 * Renders one quantitative-strategy preset either as a clickable summary card or by passing it to
 * BotCard, depending on which constructor built the object. The object itself is the content
 * lambda: invoke switches on kind, which is fixed at construction, so the same QuantPreset and
 * click callback feed either layout. In the card layout, the whole column and the bordered config
 * button call the same onClick. Each optional field (description, annual target, risk level,
 * minimum investment) adds a line or label only when it is present. Colours come from
 * ExchangeColorsLocal at composition time, so the card follows whichever palette is provided above
 * it.
 */
package app.quant

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.presets.ThemePrimitives
import com.probe.phone.R
import quant.QuantPreset
import kotlin.jvm.functions.Function2

/**
 * Has the Function2<Composer, Int, Unit> shape so an instance can be handed over as content;
 * invoke itself never reads the Composer or the Int.
 */
class QuantCardContent : Function2<Composer, Int, Unit> {
    /**
     * Chooses the layout in invoke: 0 draws the preset card and any other value goes to BotCard.
     * Only the two constructors set it, to 0 or 1.
     */
    private val kind: Int
    private val onClick: () -> Unit
    private val item: QuantPreset

    /**
     * Builds the card variant (kind 0).
     */
    constructor(onClick: () -> Unit, item: QuantPreset) {
        this.kind = 0
        this.onClick = onClick
        this.item = item
    }

    /**
     * Builds the BotCard variant (kind 1); the Int argument is neither stored nor read.
     */
    constructor(item: QuantPreset, onClick: () -> Unit, unused: Int) {
        this.kind = 1
        this.item = item
        this.onClick = onClick
    }

    override fun invoke(composer: Composer, intParam: Int) {
        when (kind) {
            0 -> {
                // Read once here so every child below uses the same palette for this composition.
                val colors = ExchangeColorsLocal.current
                // Because clickable comes before padding, the tap area covers the padded margin as
                // well as the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick() }
                        .padding(Dimens.spacingMedium),
                ) {
                    // SpaceBetween pushes the title group to the start and the config button to
                    // the end of the header.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Falls back from name to type to "--", so a preset with both null
                            // still shows a placeholder title.
                            Text(
                                text = item.name ?: item.type ?: "--",
                                color = colors.textPrimary,
                                fontSize = SizeTokens.textSizeTitle,
                                fontWeight = FontWeight.Bold,
                            )
                            if (item.recommended) {
                                // The clip comes first, so the RectangleShape background is cut to
                                // the rounded corners.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(ThemePrimitives.cornerSmall))
                                        .background(colors.badgeBackground, RectangleShape)
                                        .padding(horizontal = Dimens.spacingSmall, vertical = 1.dp),
                                ) {
                                    Text(
                                        text = stringResource(R.string.quant_v2_recommended),
                                        color = colors.orange,
                                        fontSize = SizeTokens.textSizeCaption,
                                    )
                                }
                            }
                        }
                        // This button calls the same onClick as the card body, so tapping the
                        // button and tapping the card have the same effect.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(ThemePrimitives.cornerMedium))
                                .border(
                                    ThemePrimitives.borderWidth,
                                    colors.orange,
                                    RoundedCornerShape(ThemePrimitives.cornerMedium),
                                )
                                .clickable { onClick() }
                                .padding(horizontal = Dimens.spacingMedium, vertical = 3.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.quant_v2_config_btn),
                                color = colors.orange,
                                fontSize = SizeTokens.textSizeBody,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    // Copied into a local so that the null check smart-casts it to a non-null
                    // String.
                    val description = item.description
                    if (description != null) {
                        Spacer(modifier = Modifier.height(Dimens.spacingTiny))
                        // Longer descriptions are limited to one line; no overflow is set, so the
                        // text is clipped at the default rather than ellipsized.
                        Text(
                            text = description,
                            color = colors.textSecondary,
                            fontSize = SizeTokens.textSizeBody,
                            maxLines = 1,
                        )
                    }
                    // This spacer is always added, even when every entry in the row below is
                    // hidden.
                    Spacer(modifier = Modifier.height(Dimens.spacingTiny))
                    // Each of the three entries below appears only when its value is present or
                    // positive, so the row can be empty.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                        verticalAlignment = Alignment.Top,
                    ) {
                        val annualReturn = item.annualTarget
                        if (annualReturn != null) {
                            Text(
                                text = stringResource(R.string.quant_v2_annual_format, annualReturn),
                                color = colors.green,
                                fontSize = SizeTokens.textSizeBody,
                            )
                        }
                        val risk = item.riskLevel
                        if (risk != null) {
                            // Known risk levels are localized; anything else is shown as received
                            val riskLabel = when (risk) {
                                "very_low" -> stringResource(R.string.quant_v2_risk_very_low)
                                "medium" -> stringResource(R.string.quant_v2_risk_medium)
                                "low" -> stringResource(R.string.quant_v2_risk_low)
                                "high" -> stringResource(R.string.quant_v2_risk_high)
                                "medium_high" -> stringResource(R.string.quant_v2_risk_medium_high)
                                else -> risk
                            }
                            // Groups the levels by colour: very_low and low are green, medium and
                            // medium_high are orange, and high is red. An unlisted level, such as
                            // "extreme", keeps its raw text and uses accentColor.
                            val riskColor = when (risk) {
                                "very_low", "low" -> colors.green
                                "medium", "medium_high" -> colors.orange
                                "high" -> colors.red
                                else -> accentColor
                            }
                            Text(
                                text = stringResource(R.string.quant_v2_risk_format, riskLabel),
                                color = riskColor,
                                fontSize = SizeTokens.textSizeBody,
                            )
                        }
                        // Zero or a negative value hides the entry; for example, 0.0 shows
                        // nothing, while 50.0 shows formatAmount(50.0) through the format string.
                        if (item.minInvestment > 0.0) {
                            Text(
                                text = stringResource(
                                    R.string.quant_v2_min_invest_format,
                                    formatAmount(item.minInvestment),
                                ),
                                color = accentColor,
                                fontSize = SizeTokens.textSizeBody,
                            )
                        }
                    }
                }
            }
            else -> BotCard(item, onClick)
        }
    }
}
