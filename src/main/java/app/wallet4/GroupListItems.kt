package app.wallet4

import androidx.compose.material3.HorizontalDivider

/** The group list's shared item contents (MeetingContent): SEPARATOR, a divider line (lowered item content). */
object GroupListItems {
    @JvmField
    val SEPARATOR: (Any?, Any?, Any?) -> Any? = { _, _, _ -> HorizontalDivider() }
}
