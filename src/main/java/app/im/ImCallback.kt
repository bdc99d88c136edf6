/*
 * Resumes one suspended coroutine from three callback styles: Retrofit Callback, OpenIM OnBase and
 * OnMsgSendCallback. On the Retrofit path, a successful response with a body resumes normally,
 * while a null body or an HTTP error resumes with an exception. On the OpenIM path, kind picks the
 * mapping: on error, kinds 1 to 3 fail the coroutine, kind 4 yields false and any other kind
 * yields null. On success, kind 4 yields true, kinds 1 and 3 yield Unit, kind 2 yields a list and
 * the rest pass the Message through.
 */
package app.im

import android.util.Log
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private const val TAG = "OpenIMManager"

/**
 * OpenIM SDK Callback 与协程世界的桥接
 * kind：1 dismissGroup，2 getJoinedGroupList，3 quitGroup，4 deleteConv，5 sendImageMessage，其他 sendVideoMessage
 **/
class ImCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val kind: Int
) : Callback<T>, OnBase<T>, OnMsgSendCallback {

    override fun onResponse(request: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            val body = response.body() ?: run {
                // The !! requires the request to carry an Invocation tag; the tag supplies the
                // service and method names used in the error text.
                val tag = request.request().tag(Invocation::class.java)!!
                continuation.resumeWithException(KotlinNullPointerException("Response from ${tag.service().name}.${tag.method().name} was null but response body type was declared as non-null"))
                return
            }
            continuation.resume(body as T)
        } else {
            // A non-2xx response fails the coroutine with an HttpException that holds the
            // response.
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(request: Call<T>, e: Throwable) {
        continuation.resumeWithException(e)
    }

    override fun onError(code: Int, message: String?) {
        when (kind) {
            4 -> {
                Log.e(TAG, "deleteConv error: $code $message")
                // Here a delete failure becomes a false result instead of an exception, and it
                // resumes only while the coroutine is still active.
                if (continuation.isActive) continuation.resume(false as T)
            }

            3 -> {
                continuation.resumeWithException(Exception("quitGroup err $code: $message"))
            }

            1 -> {
                continuation.resumeWithException(Exception("dismissGroup err $code: $message"))
            }

            2 -> {
                continuation.resumeWithException(Exception("getJoinedGroupList err $code: $message"))
            }

            5 -> {
                Log.e(TAG, "sendImageMessage error: $code $message")
                if (continuation.isActive) continuation.resume(null as T) // 用 null 表示发送失败
            }

            else -> {
                Log.e(TAG, "sendVideoMessage error: $code $message")
                if (continuation.isActive) continuation.resume(null as T) // 用 null 表示发送失败
            }
        }
    }

    /**
     * Only the kind 4, 5 and default branches check isActive before resuming.
     */
    override fun onSuccess(data: T) {
        when (kind) {
            4 -> {
                if (continuation.isActive) continuation.resume(true as T)
            }

            3 -> {
                continuation.resume(Unit as T)
            }

            1 -> {
                continuation.resume(Unit as T)
            }

            2 -> {
                // A null list from the SDK becomes an empty list, so the caller never receives
                // null for kind 2.
                continuation.resume(((data as List<*>?) ?: emptyList<Any>()) as T)
            }

            5 -> {
                // Delegates to the Message overload, so data must be a Message or null, or the
                // cast throws ClassCastException.
                onSuccess(data as Message?)
            }

            else -> {
                onSuccess(data as Message?)
            }
        }
    }

    /**
     * Both branches do the same thing: they resume with the message, which may be null, while the
     * coroutine is still active.
     */
    override fun onSuccess(message: Message?) {
        when (kind) {
            5 -> {
                if (continuation.isActive) continuation.resume(message as T)
            }

            else -> {
                if (continuation.isActive) continuation.resume(message as T)
            }
        }
    }

    /**
     * Upload progress is ignored, so the coroutine only resumes on the final success or error.
     */
    override fun onProgress(progress: Long) {
    }

    private fun onElapsed(elapsed: Long) {
    }

    private fun onByteCount(byteCount: Long) {
    }
}
