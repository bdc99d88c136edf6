// R8's names for the LiveKit Android SDK's entry point (b_2.a: LiveKit.create, giving the room,
// rtc.RtcClient) and its ConnectOptions (a_2, made with R8's default-argument mask).
package bi

import android.content.Context
import io.livekit.android.LiveKit
import rtc.RtcClient

typealias a_2 = app.connect.ConnectOptions

object b_2 {
    @JvmStatic
    fun a(context: Context): RtcClient = RtcClient(LiveKit.create(context))
}
