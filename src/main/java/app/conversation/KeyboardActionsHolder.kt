/*
 * Holds a nullable source, keyboardActions that must be assigned before reading, and a
 * focusRequester.
 */
package app.conversation

import app.support.ExpandTask
import app.support.KeyboardActionsSource

class KeyboardActionsHolder(val inputService: KeyboardActionsSource?) {
    lateinit var keyboardActions: KeyboardActionHandlers
    var focusRequester: ExpandTask? = null
}
