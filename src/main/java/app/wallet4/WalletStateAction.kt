package app.wallet4

/**
 * Click actions on one state holder that R8 merged into one Function0; kind picks the body:
 * 1 and 3 close the dialog the state shows (dismiss, confirm), 11 drops the message being replied to.
 */
class WalletStateAction(@JvmField val state: z0.v0_2<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 3 -> state.value = false
            11 -> state.value = null
            else -> error("WalletStateAction: no body for kind $kind")
        }
    }
}
