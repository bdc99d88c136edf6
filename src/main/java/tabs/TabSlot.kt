package tabs

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.Modifier

/** A tab row's indicator (kind 3: the friends tabs; lowered: tab positions, composer, flags): under the tab that [tabState] selects. */
class TabSlot(private val tabState: z0.a1_2, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(positions: Any?, composer: Any?, changed: Any?): Any? {
        val tab = (positions as List<*>).getOrNull(tabState.f()) as TabPosition?
        if (tab != null) TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tab))
        return Unit
    }
}
