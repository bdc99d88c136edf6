package widgets

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/** A tab's label (lowered: composer, flags): [label], in bold when the tab at [index] is the [selectedIndex] one. */
class TabLabel(private val selectedIndex: Int, private val index: Int, private val label: String) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(label, fontWeight = if (selectedIndex == index) FontWeight.Bold else FontWeight.Normal)
    }
}
