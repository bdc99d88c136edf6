package pages

import androidx.compose.material3.Tab
import androidx.compose.material3.Text

/**
 * A tab row's tabs (kind 13: the friends tabs; lowered: composer, flags): one tab per title, the
 * first over [firstItems], the second over [secondItems], each with its count; a tap selects it in [tabState].
 */
class TabPages(
    private val titles: List<*>, private val firstItems: j1.q_2, private val secondItems: j1.q_2, private val tabState: z0.a1_2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        titles.forEachIndexed { index, title ->
            val count = when (index) { 0 -> firstItems.size; 1 -> secondItems.size; else -> null }
            Tab(selected = tabState.f() == index, onClick = { tabState.h(index) },
                text = { Text(if (count == null) title.toString() else "$title ($count)") })
        }
        return Unit
    }
}
