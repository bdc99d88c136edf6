package app.wallet

import app.model2.DownloadingState
import app.model2.LoadedState
import app.model2.ModelManager
import app.network.Closed
import app.network.ConnectionManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import kotlin.coroutines.coroutineContext

/**
 * A suspend block run by withContext, one kind per job. Kind 8 downloads the local model for
 * ModelManager: the bytes go to the temp file with the progress in the manager's state, then the
 * temp file becomes the model file and the state LoadedState.
 */
class TaskCoroutine(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /** Kind 9: ConnectWithTimeout's watch of the relay's connection states — a closed one is reported and ends the connect job. */
    constructor(manager: ConnectionManager, scope: CoroutineScope, onError: (Exception) -> Unit) : this(manager, scope, onError, null, 9)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Unit = when (kind) {
        8 -> downloadModel(owner as ModelManager, first as File, second as File)
        9 -> if (scope is Closed) {
            (second as (Exception) -> Unit)(scope.throwable as? Exception ?: Exception(scope.throwable))
            (owner as ConnectionManager).cancelJobIfActive(first as CoroutineScope)
        } else Unit
        else -> throw IllegalStateException("TaskCoroutine kind $kind")
    }

    private suspend fun downloadModel(manager: ModelManager, tempFile: File, targetFile: File) {
        val url = manager.modelUrl
        if (url.isBlank()) throw IOException("No model download URL set")
        val request = Request.Builder().url(url).build()
        manager.client.real.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("Empty body")
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val progress = if (total > 0) (done * 100 / total).toInt() else 0
                        manager._state.value = DownloadingState(progress, done, total)
                    }
                }
            }
        }
        if (targetFile.exists()) targetFile.delete()
        if (!tempFile.renameTo(targetFile)) throw IOException("Cannot move the model into place")
        manager._state.value = LoadedState(modelPath = targetFile.absolutePath)
    }
}
