// Stand-ins for androidx.compose.material3's TabPosition and TabRowDefaults (Jetpack Compose) under the
// invented names v0.TabSlot / v0.TabIndicators, in the lowered form: indicator(modifier, height, color,
// composer, changed, default) = TabRowDefaults.SecondaryIndicator; indicatorOffset(tab) = tabIndicatorOffset.
package v0

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.Modifier

class TabSlot(val left: Float, val width: Float)

object TabIndicators {
    fun indicator(modifier: Modifier, height: Float, color: Long, composer: Any?, changed: Int, default: Int) =
        TabRowDefaults.SecondaryIndicator(modifier, height, color)

    @JvmStatic
    fun indicatorOffset(tab: TabSlot): Modifier = Modifier.tabIndicatorOffset(TabPosition(tab.left, tab.width))
}
