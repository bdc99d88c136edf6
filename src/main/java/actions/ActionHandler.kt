package actions

/** Something a close button dismisses (KycAction 1 and 2). */
interface ActionHandler {
    fun dismiss()
}
