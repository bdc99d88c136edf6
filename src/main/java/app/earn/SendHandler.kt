package app.earn

import androidx.compose.runtime.MutableState

/** Kind 8: the ProAI input's send button (app.wallet4.SendInputContent) hands the typed text of [text] to [send]. */
class SendHandler(private val send: (String) -> Unit, private val text: MutableState<String>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = send(text.value)
}
