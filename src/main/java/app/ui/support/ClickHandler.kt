package app.ui.support

import androidx.compose.runtime.MutableState
import app.model2.IdleState
import app.model2.ModelManager
import java.io.File

/**
 * Clicks of the wallet and model sheets, by kind: 19 copies (runs [first], the copy action; 28, the
 * ProAI input's mode toggle, runs it too),
 * 24 picks a network ([first] gets [second]), 27 deletes the downloaded local model ([first] the
 * model manager; its state reads idle again).
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19, 28 -> (first as () -> Any?).invoke()
            24 -> (first as (Any?) -> Any?).invoke(second)
            else -> {
                val manager = first as ModelManager
                File(manager.resolveModelPath()).delete()
                manager._state.value = IdleState
            }
        }
    }
}
