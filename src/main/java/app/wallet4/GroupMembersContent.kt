/*
 * Draws a titled list of member names and, separately, searches text for the earliest occurrence
 * of any of those same strings. renderMembers shows a heading, then one row per item with a round
 * person icon and the name, with thin dividers between rows. findDelimiter treats the items as
 * delimiters and reports where the first one found starts and how long it is, or null when none
 * occurs.
 */
package app.wallet4

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens as TextSizes
import com.probe.phone.R

class GroupMembersContent(
    private val items: List<String>,
) {
    @Composable
    fun renderMembers() {
        Column(modifier = Modifier.padding(Dimens.ScreenPadding)) {
            Text(
                text = stringResource(R.string.group_members),
                color = ColorPalette.Success,
                fontSize = TextSizes.SectionTitle,
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(modifier = Modifier.height(Dimens.SectionSpacing))
            items.forEachIndexed { index, member ->
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Surface(
                        modifier = Modifier.size(32.dp),
                        shape = CircleShape,
                        color = ColorPalette.Background.copy(alpha = 0.15f),
                    ) {
                        // The icon has no content description, so it is decorative and the name
                        // text carries the meaning.
                        Icon(imageVector = Icons.Default.Person, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = member, color = ColorPalette.Blue500, style = MaterialTheme.typography.bodyMedium)
                }
                // The divider is skipped after the last row, so dividers only separate rows.
                if (index < items.lastIndex) HorizontalDivider(thickness = 0.5.dp, color = ColorPalette.OnSurface)
            }
        }
    }

    // Finds the first of the items occurring in text at or after startIndex; returns its index and length
    fun findDelimiter(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // With a single delimiter, a plain indexOf finds it directly without scanning position by
        // position.
        val match: Pair<Int, String>? = if (items.size == 1) {
            val delimiter = items.single()
            val index = text.indexOf(delimiter, startIndex, ignoreCase = false)
            if (index >= 0) index to delimiter else null
        } else {
            var found: Pair<Int, String>? = null
            // Positions are tried left to right up to text.length inclusive, so the earliest
            // position wins, and at any one position the first item in list order wins, not the
            // longest. With items ["ab", "abc"], text "xabc" and start 0, the result is (1, 2). A
            // negative start is clamped to 0, and an empty items list matches nothing and yields
            // null.
            for (index in startIndex.coerceAtLeast(0)..text.length) {
                val delimiter = items.firstOrNull {
                    if (text is String) it.regionMatches(0, text, index, it.length)
                    else it.regionMatches(0, text, index, it.length, ignoreCase = false)
                }
                if (delimiter != null) {
                    found = index to delimiter
                    break
                }
            }
            found
        }
        // Only the delimiter's length is returned, not the string itself.
        return match?.let { it.first to it.second.length }
    }
}
