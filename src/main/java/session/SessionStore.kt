package session

import android.content.Context
import app.voice.HttpClientFactory

/** The exchange session the meeting backend's requests carry (KycAction 20): its token and user id. */
object SessionStore {
    class Credentials(val token: String?, val uid: String?)

    @JvmStatic
    fun load(context: Context): Credentials {
        val (uid, jwt) = HttpClientFactory.credentials(context)
        return Credentials(jwt, if (uid != 0L) uid.toString() else null)
    }
}
