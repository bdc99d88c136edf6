package cards

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card's text (kind 14: the receive screen's network note; lowered: scope, composer, flags); no [text], no line. */
class TextCardContent(private val kind: Int, private val text: String?, private val context: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (text != null) Text(text, modifier = Modifier.padding(12.dp))
        return Unit
    }
}
