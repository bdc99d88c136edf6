/*
 * Draws one of three pieces of the advanced account area, chosen by kind. Kinds 0 and 1 draw a
 * single text button whose click runs an EarnInputAction built from onToggle and expanded; the two
 * differ only in the number passed and the button content. Any other kind draws a collapsible
 * section. Its header row hands expanded to a StateToggleAction, and the same expanded value is
 * read during composition to pick the arrow icon and to decide whether the card and developer item
 * appear, so a write to it recomposes the section.
 */
package app.wallet4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.CallbackAction
import app.components.cardComposable
import app.earn.EarnInputAction
import app.settings.ContentSlot
import app.settings.SettingsItem
import app.settings.StateToggleAction
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import com.probe.phone.R

/**
 * Holds the inputs for one section. Kind is fixed at construction, so a given instance always
 * draws the same branch, while expanded is shared state that both the header action and the body
 * read.
 */
class AdvancedSectionContent(
    private val onToggle: (Boolean) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 and 1 have their own branches; every other value, negative ones included, falls
        // to the collapsible section.
        when (kind) {
            0 -> {
                // The action gets both onToggle and expanded, and it is rebuilt when either changes.
                TextButton(
                    onClick = remember(onToggle, expanded) { EarnInputAction(onToggle as (Any?) -> Any?, expanded as runtime.MutableState<Any?>, 5) }.let { action -> { action.invoke() } },
                    content = DescriptorLabel,
                )
            }

            // Same shape as kind 0, but the action gets 7 instead of 5 and the button shows
            // AppHelpersFooter.
            1 -> {
                TextButton(
                    onClick = remember(onToggle, expanded) { EarnInputAction(onToggle as (Any?) -> Any?, expanded as runtime.MutableState<Any?>, 7) }.let { action -> { action.invoke() } },
                    content = AppHelpersFooter,
                )
            }

            else -> {
                // The header is always shown. Its toggle action is remembered with expanded as its
                // key, so it follows the current expanded instance.
                Column(modifier = Modifier.padding(Dimens.sectionPadding)) {
                    // Header row toggles the advanced section open and closed
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember(expanded) { StateToggleAction(expanded, 22) }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.account_section_advanced),
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = SizeTokens.section,
                            fontWeight = y2.l_2.c0,
                        )
                        // Reading expanded.value here subscribes this composition to it: true
                        // shows ExpandLess, false shows ExpandMore.
                        val icon = if (expanded.value) {
                            Icons.Filled.ExpandLess
                        } else {
                            Icons.Filled.ExpandMore
                        }
                        Icon(
                            imageVector = icon,
                            contentDescription = stringResource(R.string.account_advanced_expand_cd),
                            modifier = Modifier.size(20.dp),
                            tint = ExchangeColorsLocal.current.textSecondary,
                        )
                    }
                    // When expanded is false, the spacer, card and developer item leave the
                    // composition entirely rather than being hidden, so any state remembered
                    // inside them is dropped on each collapse.
                    if (expanded.value) {
                        Spacer(modifier = Modifier.height(Dimens.itemGap))
                        cardComposable(
                            ExchangeColorsLocal.current.card,
                            ExchangeColorsLocal.current.cardBorder,
                            content = ContentSlot,
                        )
                        // Its click action is remembered with onToggle as the only key, so it is
                        // rebuilt only when a new onToggle arrives, not when expanded changes.
                        SettingsItem(
                            stringResource(R.string.account_advanced_open_dev),
                            "",
                            Icons.Filled.Code,
                            onClick = remember(onToggle) { CallbackAction(21, onToggle) },
                        )
                    }
                }
            }
        }
    }
}
