package app.chat.collect

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** The display name and size in bytes of a picked file (blocking: run it off the main thread). */
class LoadFileTask(private val context: Context, private val uri: Uri) {
    fun invoke(): Pair<String, Long> {
        var name: String? = null
        var size = -1L
        context.contentResolver.query(uri, null, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                val n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val s = c.getColumnIndex(OpenableColumns.SIZE)
                if (n >= 0) name = c.getString(n)
                if (s >= 0 && !c.isNull(s)) size = c.getLong(s)
            }
        }
        if (uri.scheme == "file") {
            val f = File(uri.path ?: "")
            if (name == null) name = f.name
            if (size < 0) size = f.length()
        }
        return Pair(name ?: uri.lastPathSegment ?: "file", maxOf(size, 0L))
    }
}

/** Copies a picked file into the cache under its name, for the IM SDK to send from a path. */
class RequestBodyTask(private val context: Context, private val name: String, private val uri: Uri) {
    fun invoke(): File {
        val dir = File(context.cacheDir, "im_files").apply { mkdirs() }
        val file = File(dir, File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file")
        val input = context.contentResolver.openInputStream(uri) ?: error("cannot open $uri")
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file
    }
}
