package app.core

import android.content.Context
import android.widget.Toast

/** Where a screen's short messages show (RoomConnectCoroutine.withdraw shows a wallet error there): a toast on [context]. */
class ChatContext(private val context: Context) {
    fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
