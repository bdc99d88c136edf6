package app.result

import org.callavia.phoneos.db.FeedbackDao
import org.callavia.phoneos.db.entity.FeedbackEntity
import org.json.JSONObject

/**
 * Keeps a feedback in the local database (Room `feedback`) and sends every unsent one to the
 * gateway's feedback endpoint, marking each that the server took.
 */
class SuspendAction(private val feedbackDao: FeedbackDao, private val httpClient: kn.d0_2) {

    /** Stores [feedback] (when given), then sends the unsent rows; the number the server took. */
    @JvmName("execute")
    suspend fun execute(feedback: FeedbackEntity?): Result<Int> = runCatching {
        if (feedback != null) feedbackDao.insert(feedback)
        var sent = 0
        var failure: Throwable? = null
        for (row in feedbackDao.getUnsynced()) {
            try {
                post(row)
                feedbackDao.markSynced(row.id)
                sent++
            } catch (e: Exception) {
                failure = e
            }
        }
        // A row the server refused stays unsent for the next submit.
        failure?.let { throw it }
        sent
    }

    private fun post(row: FeedbackEntity) {
        val json = JSONObject()
            .put("title", row.title).put("type", row.type).put("description", row.description)
            .put("deviceModel", row.deviceModel).put("osVersion", row.osVersion).put("appVersion", row.appVersion)
            .put("walletAddress", row.walletAddress).put("rpcEndpoint", row.rpcEndpoint).put("timestamp", row.timestamp)
        val builder = ac.x_2(5)
        builder.N(FEEDBACK_URL)
        builder.G("POST", a.b_2.d(json.toString(), xb.b_2.k("application/json; charset=utf-8")))
        val response = pn.p_2(httpClient, kn.f0_2(builder), false).d()
        response.use {
            if (!it.H0) throw IllegalStateException("feedback refused: HTTP ${it.a0}")
            // The gateway's envelope: code 0, 1 or 200 is taken, any other carries its message.
            val envelope = JSONObject(it.d0?.X() ?: "{}")
            val code = envelope.optInt("code", 0)
            if (code != 0 && code != 1 && code != 200) throw IllegalStateException(envelope.optString("message", "code $code"))
        }
    }

    companion object {
        /** The gateway's feedback endpoint (its host follows the host setting). */
        const val FEEDBACK_URL = "https://exchange.example/gateway/app/feedback"
    }
}
