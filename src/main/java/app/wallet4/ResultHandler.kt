/*
 * Reacts to one incoming value by launching chat work on the stored scope. Variants 0 to 3 read a
 * Context from extra and launch an ImageSendCoroutine, SendFileJob or ChatSyncCoroutine; each
 * returns Unit and launches nothing for an empty list or null value. The first constructor fixes
 * variant 4, which reaches the else branch, launches a ChatSyncCoroutine with the stored z0.a1_2
 * state and returns the job wrapped in a DisposableJob. Every job gets the same chat type,
 * conversation id, IM manager, user id and the loading and error holders.
 */
package app.wallet4

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import app.ui.ChatSyncCoroutine
import app.wallet4.SendFileJob
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResultHandler : (Any?) -> Any? {
    private val variant: Int
    private val scope: CoroutineScope
    private val chatType: Int
    private val conversationId: String
    private val imManager: OpenIMManager
    private val userId: String
    /**
     * Holds a Context from the second constructor and a z0.a1_2 from the first; each branch casts
     * it back to the type its constructor stored.
     */
    private val extra: Any?
    private val loading: z0.v0_2<Any?>
    /**
     * Images cast it to MutableState<Pair<Int, Any?>?> and files to MutableState<Pair<Int?,
     * String?>?>, while both cast loading to MutableState<List<Message>>, so the holders passed in
     * must fit the branch that uses them.
     */
    private val error: z0.v0_2<Any?>

    /**
     * Takes imManager before conversationId and chatType, unlike the second constructor, so
     * arguments of the same type must be given in this order.
     */
    constructor(scope: CoroutineScope, imManager: OpenIMManager, conversationId: String, chatType: Int, userId: String, loading: z0.v0_2<Any?>, error: z0.v0_2<Any?>, extra: z0.a1_2) {
        variant = 4
        this.scope = scope
        this.imManager = imManager
        this.conversationId = conversationId
        this.chatType = chatType
        this.userId = userId
        this.loading = loading
        this.error = error
        this.extra = extra
    }

    constructor(scope: CoroutineScope, chatType: Int, conversationId: String, imManager: OpenIMManager, userId: String, context: Context, loading: z0.v0_2<Any?>, error: z0.v0_2<Any?>, variant: Int) {
        this.variant = variant
        this.scope = scope
        this.chatType = chatType
        this.conversationId = conversationId
        this.imManager = imManager
        this.userId = userId
        this.extra = context
        this.loading = loading
        this.error = error
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val context = extra as Context
                val items = p1 as List<*>
                if (!items.isEmpty()) {
                    // The unchecked cast to List<Uri> lets a non-Uri element through until it is
                    // read as a Uri.
                    val job = ImageSendCoroutine(items as List<Uri>, chatType, conversationId, imManager, userId, context, loading as MutableState<List<Message>>, error as MutableState<Pair<Int, Any?>?>)
                    scope.launch { job.invoke() }
                }
                return Unit
            }
            1 -> {
                val context = extra as Context
                val uri = p1 as Uri?
                if (uri != null) {
                    val job = SendFileJob(context, uri, imManager, chatType, userId, conversationId, error as MutableState<Pair<Int?, String?>?>, loading as MutableState<List<Message>>)
                    // launch returns at once, so Unit comes back before the file job runs.
                    scope.launch { job.run() }
                }
                return Unit
            }
            2 -> {
                val context = extra as Context
                val uri = p1 as Uri?
                if (uri != null) {
                    // ChatSyncCoroutine is given 6 with a Uri here (a video) and 5 with a Bitmap in variant 3 (a photo).
                    val job = ChatSyncCoroutine(chatType, conversationId, imManager, userId, context, uri, loading, error, null, 6)
                    scope.launch(block = job)
                }
                return Unit
            }
            3 -> {
                val context = extra as Context
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    val job = ChatSyncCoroutine(chatType, conversationId, imManager, userId, context, bitmap, loading, error, null, 5)
                    scope.launch(block = job)
                }
                return Unit
            }
            else -> {
                val state = extra as z0.a1_2
                // This ChatSyncCoroutine call takes null second and the state last, an argument
                // order that differs from the calls in variants 2 and 3.
                val sync = ChatSyncCoroutine(chatType, null, conversationId, userId, imManager, loading, error, state)
                val job: Job = scope.launch(block = sync)
                // Unlike the other branches, which return Unit, the caller gets back a
                // DisposableJob wrapping the launched Job.
                return DisposableJob(job, 1)
            }
        }
    }
}
