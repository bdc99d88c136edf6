// Stand-ins for Jetpack Compose ui's text input service under invented names in the package input: the
// service (InputService: its platform input and current session), the platform input (PlatformInput: start
// keeps the value, options and listeners it is started with; no IME is shown), a started session
// (ActiveSession) and the IME options (ImeOptions).
package input

import java.util.concurrent.atomic.AtomicReference

class ImeOptions(val singleLine: Boolean = false, val imeAction: Int = 0)

class PlatformInput {
    var value: FieldValue? = null
        private set
    var options: ImeOptions? = null
        private set
    var listener: Any? = null
        private set
    var onImeAction: Any? = null
        private set

    fun start(value: FieldValue, options: ImeOptions, listener: Any?, onImeAction: Any?) {
        this.value = value
        this.options = options
        this.listener = listener
        this.onImeAction = onImeAction
    }
}

class InputService(val platform: PlatformInput = PlatformInput()) {
    val current = AtomicReference<ActiveSession?>(null)
}

class ActiveSession(val service: InputService, val platform: PlatformInput)
