package wallet

import app.launcher.j_2

/** Kind 0: the wallet card's scan button launches the card's launcher (an Activity for its result). */
class LauncherAction(private val launcher: j_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        launcher.u(null)
        return Unit
    }
}
