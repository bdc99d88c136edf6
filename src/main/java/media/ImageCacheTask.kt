package media

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Copies a picked image into the app's cache so the IM SDK can send it from a file path; index
 * keeps the names of images picked together apart. Returns the cached file.
 */
class ImageCacheTask(
    private val context: Context,
    private val uri: Uri,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {
        val type = context.contentResolver.getType(uri)
        val ext = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val file = File(context.cacheDir, "im_image_${System.currentTimeMillis()}_$index.$ext")
        val input = context.contentResolver.openInputStream(uri) ?: error("cannot open $uri")
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file
    }
}
