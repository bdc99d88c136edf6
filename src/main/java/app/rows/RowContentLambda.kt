package app.rows

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.StateHolder

/** A lazy list's row (kind 9): the item of [items] at the index, whose tap puts it in [holder]. */
class RowContentLambda(val kind: Int, val items: List<*>, val holder: StateHolder) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        Text(text = item.toString(), modifier = Modifier.clickable { holder.setValue(item) })
        return Unit
    }
}
