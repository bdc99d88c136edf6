// R8's name for the LiveKit Android SDK's Room.connect block (room, options, url, token): it hands
// on to the Room.connect that app.room.RoomConnectCoroutine holds.
package app.room

import android.content.Context
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import app.connect.ConnectOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class p0_2(
    private val room: RoomSession,
    private val options: ConnectOptions,
    private val url: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context: Context = room.room.context
        RoomConnectCoroutine(GroupRepository(OpenIMManager.get(context))).connect(room, options, url, token)
        return Unit
    }
}
