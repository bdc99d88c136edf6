package wallet

import app.launcher.j_2

/** Kind 5: a menu item that closes its menu and launches [launcher] (the QR scan; AccountSettingsContent mode 3). */
class LauncherMenuAction(private val launcher: j_2, private val menuExpanded: z0.v0_2<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        menuExpanded.value = false
        launcher.u(null)
        return Unit
    }
}
