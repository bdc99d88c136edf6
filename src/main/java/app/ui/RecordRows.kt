package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import records.RecordGroup
import records.RecordItem

/** The records list's rows (ListItemLambda variants 0 and 1). */
object RecordRows {
    /** One record, shown against its group's [reference]. */
    @Composable
    @JvmStatic
    fun itemRow(item: RecordItem, reference: Any?, textColor: Long, secondaryColor: Long, accentColor: Long, backgroundColor: Long) {
        Text("$item · $reference", color = textColor, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
    }

    /** A group's row; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun groupRow(group: RecordGroup, textColor: Long, secondaryColor: Long, accentColor: Long, backgroundColor: Long, onClick: () -> Unit) {
        Text("${group.reference}", color = textColor, modifier = Modifier.clickable(onClick = onClick).padding(16.dp))
    }
}
