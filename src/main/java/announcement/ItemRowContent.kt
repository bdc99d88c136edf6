package announcement

import androidx.compose.material3.Text
import androidx.compose.runtime.State
import filter.FilterOption

/** A list row's content (kind 0: an announcement card's title and text; 1: a filter chip's label); [state] is the list's state it is drawn under. */
class ItemRowContent(private val item: Any?, private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val announcement = item as SystemAnnouncement
                Text(announcement.title)
                Text(announcement.content)
            }
            else -> Text((item as FilterOption).label)
        }
    }
}
