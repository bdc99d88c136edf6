// Stand-in for Compose foundation's verticalScroll / rememberScrollState (Jetpack Compose) under the
// invented name app.ui.support.AppHelpers, in the lowered form (composer argument) the files call.
package app.ui.support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll

object AppHelpers {
    @JvmStatic
    fun rememberScrollState(composer: androidx.compose.runtime.Composer): ScrollState = androidx.compose.foundation.rememberScrollState()

    @JvmStatic
    fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: ScrollState, enabled: Boolean): l1.o_2 = modifier.verticalScroll(state, enabled)

    /** Material's Filled.ChevronRight icon getter under this name (a row's trailing arrow). */
    @JvmStatic
    fun trailingIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.icon("Filled.ChevronRight")
}
