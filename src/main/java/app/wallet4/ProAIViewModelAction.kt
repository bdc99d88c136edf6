package app.wallet4

import app.chat2.ProAIChatViewModel

/**
 * An action of the ProAI chat on its view model, taking the text it is handed. [kind] is R8's kind of
 * the merged lambda; 1, the chat input's send, is the only one built.
 */
class ProAIViewModelAction(
    @JvmField val viewModel: ProAIChatViewModel,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.sendMessage(text)
    }
}
