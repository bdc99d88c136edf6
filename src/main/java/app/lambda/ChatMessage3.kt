package app.lambda

/**
 * The IM chat's state holder: the item it currently shows (current), cleared to none by IndexedLambda kind 0.
 */
class ChatMessage3 {
    @JvmField
    var current: Any? = null
}
