package parts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer

/** A framed page's parts (kind 17; lowered: composer, flags): its title, then its header and its body. */
class PartContents(private val title: String, private val header: h1.h_2, private val body: h1.h_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            Text(title)
            header.invoke(currentComposer, 0)
            body.invoke(currentComposer, 0)
        }
        return Unit
    }
}
