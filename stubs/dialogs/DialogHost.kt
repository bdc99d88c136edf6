// Stand-in for Compose ui's DialogWindowProvider under the invented name dialogs.DialogHost: the view
// that hosts a dialog's content and gives its Window.
package dialogs

import android.view.Window

interface DialogHost {
    val window: Window?
}
