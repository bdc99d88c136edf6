// Stand-in for Jetpack Compose ui's text input session controller under the invented name input.InputController
// (KycAction 15, 16): whether input runs and the text typed so far; stop, clear and restart.
package input

class InputController {
    var running = false
    var text = ""

    fun stop() {
        running = false
    }

    fun clear() {
        text = ""
    }

    fun restart() {
        running = true
    }
}
