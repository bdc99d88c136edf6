package app.wallet5

/** How a withdrawal goes on after its form (SwitchAction's withdraw kind): submit, show the result, or open the dialog. */
enum class ClientOption { TEXT, AUDIO, VIDEO }

/** The withdraw form's chosen way on ([state]), held in the screen's MutableState. */
data class IntDomainClient(val state: ClientOption)
