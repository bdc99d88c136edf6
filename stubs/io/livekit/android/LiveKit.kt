// Stand-in for the LiveKit Android SDK (io.livekit.android, not served): the entry point that
// makes a Room. The media server behind it is the in-process stubserver.meeting.MediaHost.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room

object LiveKit {
    @JvmStatic
    fun create(appContext: Context): Room = Room(appContext.applicationContext ?: appContext)
}
