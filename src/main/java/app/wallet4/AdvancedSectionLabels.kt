package app.wallet4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** AdvancedSectionContent kind 0's button content: no line of the first commit shows its label (nothing builds kind 0). */
val DescriptorLabel: @Composable RowScope.() -> Unit = {}

/** AdvancedSectionContent kind 1's button content: no line of the first commit shows its label (nothing builds kind 1). */
val AppHelpersFooter: @Composable RowScope.() -> Unit = {}
