package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of a selectable list: its [id], the [label] it shows and whether it is [selected]. */
data class SelectableItem(val id: String, val label: String, val selected: Boolean)

/** The item's row: its check box runs [onChange], a tap on the row [onClick]. */
@Composable
fun SelectableItemRow(item: SelectableItem, onChange: (Boolean) -> Unit, onClick: () -> Unit) {
    Row(modifier = Modifier.clickable(onClick = onClick)) {
        Checkbox(checked = item.selected, onCheckedChange = onChange)
        Text(item.label)
    }
}
